/*
 * Interstitial load callback that shows the ad on the service as soon as it loads. The completion
 * runs on a failed load, or through ProxyAdListener after dismissal or a failed show.
 */
package adapter;

import handlers.Dispatcher.CompletionTask;

import plugin.adsdk.service.AdService;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class OnAdReadyCallback extends InterstitialAdLoadCallback {

    public final CompletionCallback callback;
    public final AdService service;

    /**
     * A CompletionTask is stored as a CompletionCallback, so that type must implement
     * CompletionCallback.
     */
    public OnAdReadyCallback(AdService context, CompletionTask callback) {
        this.service = context;
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        callback.onComplete();
    }

    @Override
    public final void onAdLoaded(Object ad) {
        InterstitialAd readyAd = (InterstitialAd) ad;
        readyAd.show(service);
        // ProxyAdListener reads the callback from this object, so every end state reaches the same
        // completion.
        readyAd.setFullScreenContentCallback(new ProxyAdListener(this));
    }
}
