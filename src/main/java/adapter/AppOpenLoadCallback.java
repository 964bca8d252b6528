package adapter;

import callbacks.BoolCallback;

import plugin.adsdk.service.AdService;

import r4.j_2;

/**
 * Load callback for on-demand mode.
 */
public final class AppOpenLoadCallback extends t4.a_2.a_3 {

    public final AppOpenAdManager manager;
    public final AppOpenAdManager.OnShowAdCompleteListener onComplete;

    public AppOpenLoadCallback(AppOpenAdManager manager, BoolCallback onComplete) {
        this.manager = manager;
        this.onComplete = onComplete;
    }

    @Override
    public final void h(j_2 error) {
        // A failed load dismisses the dialog and reports false.
        AdService.dismissDialog();

        AppOpenAdManager.OnShowAdCompleteListener callback = onComplete;

        if (callback != null) ((BoolCallback) callback).onResult(false);
    }

    @Override
    public final void j(Object appOpenAd) {
        t4.a_2 ad = (t4.a_2) appOpenAd;

        // The show listener is attached before the ad is given the current activity.
        ad.c(new OnDemandAppOpenListener(this));
        ad.d(manager.currentActivity.get());
    }
}
