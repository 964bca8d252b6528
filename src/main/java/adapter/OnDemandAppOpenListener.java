package adapter;

import callbacks.BoolCallback;

import ic.g_2;
import r4.a_2;

import plugin.adsdk.service.AdHelper;
import plugin.adsdk.service.AdService;

/**
 * For on-demand ads, every outcome clears isShowingAd and dismisses the loading dialog. Dismissal
 * reports true, failure reports false.
 */
public final class OnDemandAppOpenListener extends g_2 {

    public final AppOpenLoadCallback loader;

    public OnDemandAppOpenListener(AppOpenLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public final void f() {
        AdHelper.trackAppOpen(loader.manager.currentActivity.get(), "requestOnDemandAdmobAppOpen");
    }

    @Override
    public final void g() {
        AppOpenAdManager.isShowingAd = false;
        AdService.dismissDialog();

        AppOpenAdManager.OnShowAdCompleteListener listener = loader.onComplete;

        if (listener != null) ((BoolCallback) listener).onResult(true);
    }

    @Override
    public final void i(a_2 error) {
        AppOpenAdManager.isShowingAd = false;
        AdService.dismissDialog();

        AppOpenAdManager.OnShowAdCompleteListener listener = loader.onComplete;

        if (listener != null) ((BoolCallback)listener).onResult(false);
    }

    @Override
    public final void k() {
        // Only this callback sets the showing state. The dialog is dismissed here and again on
        // dismissal.
        AppOpenAdManager.isShowingAd = true;
        AdService.dismissDialog();
    }
}
