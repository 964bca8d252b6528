/*
 * Listener for a preloaded small native ad. It tracks clicks and sets AdHelper.nativePreload to
 * null when the load fails.
 */
package adapter;

import plugin.adsdk.service.AdHelper;
import plugin.adsdk.service.AdService;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class SmallNativePreloadListener extends AdListener {

    public final AdService service;

    public SmallNativePreloadListener(AdService service) {
        this.service = service;
    }

    @Override
    public final void onAdClicked() {
        AdHelper.trackLoad(service, "loadAdMobSmallNativePreload");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // This is the same shared field the medium preload listener clears, so a failure of either
        // kind leaves it null.
        AdHelper.nativePreload = null;
    }

    @Override
    public final void onAdLoaded() {
    }
}
