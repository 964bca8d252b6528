/*
 * Listener for big native ad requests. Clicks are tracked with AdHelper.trackLoad, a failed load
 * collapses the container, and onAdLoaded does nothing here.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;

import plugin.adsdk.service.AdHelper;
import plugin.adsdk.service.AdService;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BigNativeAdListener extends AdListener {

    public final ViewGroup container;
    public final AdService service;

    public BigNativeAdListener(ViewGroup container, AdService service) {
        this.container = container;
        this.service = service;
    }

    @Override
    public final void onAdClicked() {
        AdHelper.trackLoad(service, "requestAdMobBigNative");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        ViewGroup container = this.container;

        // Collapsed the same way as the other containers: GONE and a layout height of 0, so no
        // empty space remains.
        container.setVisibility(View.GONE);
        container.getLayoutParams().height = 0;
    }

    @Override
    public final void onAdLoaded() {
    }
}
