package adapter;

import plugin.adsdk.service.AdHelper;
import plugin.adsdk.service.AdService;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Handles the preloaded interstitial held in AdHelper.interstitial. Dismissal clears it, advances
 * the rotation index, runs the completion and preloads. A failed show retries through
 * AdHelper.showInterstitial.
 */
public final class InterstitialAdListener extends FullScreenContentCallback {

    public final CompletionCallback callback;
    public final AdService service;

    public InterstitialAdListener(AdService service, CompletionCallback completion) {
        this.callback = completion;
        this.service = service;
    }

    @Override
    public final void onAdClicked() {
        AdHelper.trackShow(service, "showAdMobInterstitialPreLoaded");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdHelper.interstitial = null;
        AppOpenAdManager.isShowingAd = false;

        // The index cycles through 0 to activityCount - 1; with activityCount 3, index 2 becomes
        // 0. activityCount must be positive, since a modulo by zero throws ArithmeticException.
        AdHelper.currentIndex =
                (AdHelper.currentIndex + 1) % AdHelper.config.activityCount;

        // The completion runs before preloading, so the caller goes on without waiting for the
        // next load.
        callback.onComplete();

        AdService service = this.service;

        AdHelper.preloadAds(service.getApplicationContext());
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        AdHelper.interstitial = null;

        AdService service = this.service;
        // Prepares the service's dialog, then passes the same completion to showInterstitial,
        // leaving it to that call to finish the flow.
        service.setupDialog();

        AdHelper.showInterstitial(service, callback);
        AdHelper.preloadAds(service.getApplicationContext());
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
