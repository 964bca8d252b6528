package adapter;

import callbacks.BoolCallback;

import ic.g_2;
import r4.a_2;

import plugin.adsdk.service.AdHelper;

/**
 * Show callbacks for a preloaded app-open ad. They keep isShowingAd in step so no second ad starts
 * while one is showing.
 */
public final class AppOpenInterstitialListener extends g_2 {

    public final AppOpenAdManager manager;
    public final AppOpenAdManager.OnShowAdCompleteListener onComplete;

    public AppOpenInterstitialListener(AppOpenAdManager manager, BoolCallback onComplete) {
        this.manager = manager;
        this.onComplete = onComplete;
    }

    @Override
    public final void f() {
        AdHelper.trackAppOpen(manager.currentActivity.get(), "showAdmobAdIfAvailable");
    }

    @Override
    public final void g() {
        AppOpenAdManager manager = this.manager;

        // The used ad is dropped before loadAd, because loadAd returns early while an ad is still
        // available.
        manager.appOpenAd = null;
        AppOpenAdManager.isShowingAd = false;

        manager.loadAd();

        AppOpenAdManager.OnShowAdCompleteListener listener = onComplete;
        if (listener != null) ((BoolCallback) listener).onResult(true);
    }

    /**
     * On show failure the cached ad is kept and the result is reported as not shown.
     */
    @Override
    public final void i(a_2 error) {
        AppOpenAdManager.isShowingAd = false;
        AppOpenAdManager.OnShowAdCompleteListener listener = onComplete;
        if (listener != null) ((BoolCallback) listener).onResult(false);
    }

    /**
     * Set when the ad shows; cleared again on dismissal or failure.
     */
    @Override
    public final void k() {
        AppOpenAdManager.isShowingAd = true;
    }
}
