package adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import plugin.adsdk.service.AdHelper;
import plugin.adsdk.service.AdService;

import r4.c_2;
import r4.j_2;

/**
 * Tracks the big native request, and collapses the container when loading fails.
 */
public final class BigNativeAdListener extends c_2 {

    public final ViewGroup container;
    public final AdService service;

    public BigNativeAdListener(ViewGroup container, AdService service) {
        this.container = container;
        this.service = service;
    }

    @Override
    public final void N() {
        AdHelper.trackLoad(service, "requestAdMobBigNative");
    }

    @Override
    public final void b(j_2 error) {
        Objects.toString(error);

        ViewGroup container = this.container;

        // Hidden and set to zero height, so the slot takes no space even if it is made visible
        // again.
        container.setVisibility(View.GONE);
        container.getLayoutParams().height = 0;
    }

    @Override
    public final void d() {
    }
}
