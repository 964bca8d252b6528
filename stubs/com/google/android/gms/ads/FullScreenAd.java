// Stand-in for the Google Mobile Ads SDK's full-screen ads (app-open, interstitial): each shows once, in AdActivity.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    final String label;
    FullScreenContentCallback callback;
    private boolean shown;

    protected FullScreenAd(String label) {
        this.label = label;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (shown) {
            // As from the SDK, the failure arrives later, so a callback set after show still hears it.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown"));
            });
            return;
        }
        shown = true;
        AdActivity.showing = this;
        activity.startActivity(new Intent(activity, AdActivity.class));
    }
}
