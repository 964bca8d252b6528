/*
 * Holds a host AdService and a payload for two callbacks that read the payload differently, so its
 * type must suit the callback that will fire. onComplete casts the host to
 * StartCleanSpeakerModeActivity and the payload to the Dialog that finishCleaningFromDialog
 * receives. onNativeAdLoaded instead treats the payload as the container that shows a newly
 * inflated big native ad.
 */
package app.handlers;

import android.app.Dialog;
import android.view.ViewGroup;

import adapter.CompletionCallback;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import dialogs.DialogCallbacks;

import plugin.adsdk.service.AdHelper;
import plugin.adsdk.service.AdService;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R;
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.activity.StartCleanSpeakerModeActivity;

public final class NativeAdLoaderHolder implements CompletionCallback, DialogCallbacks.DismissListener {
    public final AdService host;
    public final Object payload;

    public NativeAdLoaderHolder(AdService adService, Object obj, int i2) {
        this.host = adService;
        this.payload = obj;
    }

    @Override // dialogs.DialogCallbacks.DismissListener
    public final void onComplete() {
        StartCleanSpeakerModeActivity.finishCleaningFromDialog((StartCleanSpeakerModeActivity) host, (Dialog) payload);
    }

    // The big native ad's loaded-listener, handed to the loader as holder::onNativeAdLoaded.
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        ViewGroup viewGroup = (ViewGroup) payload;
        // Inflating with a null parent leaves the layout params to addView; the cast requires the
        // layout's root to be a NativeAdView.
        NativeAdView nativeAdView = (NativeAdView) host.getLayoutInflater().inflate(R.layout.ad_native_big, null);
        AdHelper.populateNativeAd(nativeAd, nativeAdView);
        // Clearing the container first means each load replaces the previous ad instead of
        // stacking another view.
        viewGroup.removeAllViews();
        viewGroup.addView(nativeAdView);
    }
}
