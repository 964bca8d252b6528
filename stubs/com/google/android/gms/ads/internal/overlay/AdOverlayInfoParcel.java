// Stand-in for the ad SDK's overlay parcel: the fields that say how an ad overlay opens.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.OverlayObserver;
import client.AdEventListener;
import overlay.LaunchInfo;

public class AdOverlayInfoParcel implements Parcelable {
    /** The overlay kind: 4 opens the launch info's intent on demand. */
    public int C;
    /** The overlay's listener, if it has one. */
    public Object u;
    /** Told when the ad is clicked. */
    public AdEventListener t;
    public OverlayObserver Q;
    /** The ad's web view. */
    public AdWebView v;
    public LaunchInfo s;
    /** Told when the launch leaves the app. */
    public Runnable A;
    public VersionInfo E;

    public interface AdWebView {
        /** The activity the ad is shown in, or null. */
        Activity f();
    }

    public static class VersionInfo {
        /** Whether the ad activity uses the client library. */
        public boolean v;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(C);
        dest.writeInt(E != null && E.v ? 1 : 0);
    }
}
