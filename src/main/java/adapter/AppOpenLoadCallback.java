/*
 * On-demand load callback. It shows the ad on the manager's current activity as soon as it loads,
 * and OnDemandAppOpenListener then handles the outcome. On failure it closes the loading dialog
 * and reports false.
 */
package adapter;

import callbacks.BoolCallback;

import plugin.adsdk.service.AdService;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenAdManager manager;
    public final AppOpenAdManager.OnShowAdCompleteListener onComplete;

    public AppOpenLoadCallback(AppOpenAdManager manager, BoolCallback onComplete) {
        this.manager = manager;
        this.onComplete = onComplete;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // The dialog opened by showAdIfAvailable is closed here, because no ad will follow.
        AdService.dismissDialog();

        AppOpenAdManager.OnShowAdCompleteListener callback = onComplete;

        if (callback != null) ((BoolCallback) callback).onResult(false);
    }

    @Override
    public final void onAdLoaded(Object appOpenAd) {
        AppOpenAd ad = (AppOpenAd) appOpenAd;

        // The ad is never stored in the manager, so isAdAvailable and the preloaded mode are not
        // affected.
        ad.setFullScreenContentCallback(new OnDemandAppOpenListener(this));
        ad.show(manager.currentActivity.get());
    }
}
