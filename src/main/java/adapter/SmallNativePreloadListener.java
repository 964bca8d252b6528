package adapter;

import java.util.Objects;

import plugin.adsdk.service.AdHelper;
import plugin.adsdk.service.AdService;

import r4.c_2;
import r4.j_2;

/**
 * Tracks the small preload request. Failure clears AdHelper.nativePreload, a field shared with the
 * medium preload listener.
 */
public final class SmallNativePreloadListener extends c_2 {

    public final AdService service;

    public SmallNativePreloadListener(AdService service) {
        this.service = service;
    }

    @Override
    public final void N() {
        AdHelper.trackLoad(service, "loadAdMobSmallNativePreload");
    }

    @Override
    public final void b(j_2 error) {
        Objects.toString(error);
        AdHelper.nativePreload = null;
    }

    @Override
    public final void d() {
    }
}
