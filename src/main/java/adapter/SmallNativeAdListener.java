package adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import plugin.adsdk.service.AdHelper;
import plugin.adsdk.service.AdService;

import r4.c_2;
import r4.j_2;

/**
 * Tracks the small native request. On failure the container is hidden and given zero height.
 */
public final class SmallNativeAdListener extends c_2 {

    public final ViewGroup container;
    public final AdService service;

    public SmallNativeAdListener(ViewGroup container, AdService service) {
        this.container = container;
        this.service = service;
    }

    @Override
    public final void N() {
        AdHelper.trackLoad(service, "requestAdMobSmallNative");
    }

    @Override
    public final void b(j_2 error) {
        Objects.toString(error);

        ViewGroup container = this.container;

        container.setVisibility(View.GONE);
        container.getLayoutParams().height = 0;
    }

    @Override
    public final void d() {
    }
}
