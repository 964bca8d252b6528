/*
 * Handles the full-screen events of the preloaded app open ad shown by AppOpenAdManager. It keeps
 * the static isShowingAd in step with the ad and reports the outcome through the BoolCallback.
 */
package adapter;

import callbacks.BoolCallback;

import plugin.adsdk.service.AdHelper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenInterstitialListener extends FullScreenContentCallback {

    public final AppOpenAdManager manager;
    /**
     * Declared as OnShowAdCompleteListener, but it only ever holds the BoolCallback given to the
     * constructor, which is why the casts below succeed.
     */
    public final AppOpenAdManager.OnShowAdCompleteListener onComplete;

    public AppOpenInterstitialListener(AppOpenAdManager manager, BoolCallback onComplete) {
        this.manager = manager;
        this.onComplete = onComplete;
    }

    @Override
    public final void onAdClicked() {
        AdHelper.trackAppOpen(manager.currentActivity.get(), "showAdmobAdIfAvailable");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The consumed ad is cleared so isAdAvailable turns false, loadAd then fetches a
        // replacement, and only after that is true reported.
        AppOpenAdManager manager = this.manager;

        manager.appOpenAd = null;
        AppOpenAdManager.isShowingAd = false;

        manager.loadAd();

        AppOpenAdManager.OnShowAdCompleteListener listener = onComplete;
        if (listener != null) ((BoolCallback) listener).onResult(true);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        AppOpenAdManager.isShowingAd = false;
        AppOpenAdManager.OnShowAdCompleteListener listener = onComplete;
        // A failed show reports false and leaves appOpenAd in place for a later attempt.
        if (listener != null) ((BoolCallback) listener).onResult(false);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenAdManager.isShowingAd = true;
    }
}
