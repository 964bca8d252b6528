/*
 * Handles the full-screen events of an on-demand app open ad. Dismissal and failure both reset
 * isShowingAd and close AdService's loading dialog, then report true or false through the loader's
 * BoolCallback. Showing sets isShowingAd.
 */
package adapter;

import callbacks.BoolCallback;

import plugin.adsdk.service.AdHelper;
import plugin.adsdk.service.AdService;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class OnDemandAppOpenListener extends FullScreenContentCallback {

    public final AppOpenLoadCallback loader;

    public OnDemandAppOpenListener(AppOpenLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdClicked() {
        // Clicks are tracked against the manager's current activity, reached through the loader.
        AdHelper.trackAppOpen(loader.manager.currentActivity.get(), "requestOnDemandAdmobAppOpen");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenAdManager.isShowingAd = false;
        AdService.dismissDialog();

        AppOpenAdManager.OnShowAdCompleteListener listener = loader.onComplete;

        // True tells the caller that an ad was shown and closed.
        if (listener != null) ((BoolCallback) listener).onResult(true);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        AppOpenAdManager.isShowingAd = false;
        AdService.dismissDialog();

        AppOpenAdManager.OnShowAdCompleteListener listener = loader.onComplete;

        if (listener != null) ((BoolCallback)listener).onResult(false);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // While set, showAdIfAvailable refuses new requests until dismissal or failure clears it.
        AppOpenAdManager.isShowingAd = true;
        AdService.dismissDialog();
    }
}
