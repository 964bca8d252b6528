/*
 * Listener for small native ad requests. Clicks are tracked with AdHelper.trackLoad, a failed load
 * collapses the container, and onAdLoaded does nothing here.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;

import plugin.adsdk.service.AdHelper;
import plugin.adsdk.service.AdService;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class SmallNativeAdListener extends AdListener {

    public final ViewGroup container;
    public final AdService service;

    public SmallNativeAdListener(ViewGroup container, AdService service) {
        this.container = container;
        this.service = service;
    }

    @Override
    public final void onAdClicked() {
        AdHelper.trackLoad(service, "requestAdMobSmallNative");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        ViewGroup container = this.container;

        // Hidden with a layout height of 0, so the failed slot takes no space.
        container.setVisibility(View.GONE);
        container.getLayoutParams().height = 0;
    }

    @Override
    public final void onAdLoaded() {
    }
}
