/*
 * Listener for a preloaded medium native ad. It tracks clicks and sets AdHelper.nativePreload to
 * null when the load fails.
 */
package adapter;

import plugin.adsdk.service.AdHelper;
import plugin.adsdk.service.AdService;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class MediumNativePreloadListener extends AdListener {

    public final AdService service;

    public MediumNativePreloadListener(AdService service) {
        this.service = service;
    }

    @Override
    public final void onAdClicked() {
        AdHelper.trackLoad(service, "loadAdMobMediumNativePreload");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // After a failed preload, the shared field reads null.
        AdHelper.nativePreload = null;
    }

    @Override
    public final void onAdLoaded() {
    }
}
