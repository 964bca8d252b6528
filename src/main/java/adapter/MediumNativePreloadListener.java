package adapter;

import java.util.Objects;

import plugin.adsdk.service.AdHelper;
import plugin.adsdk.service.AdService;

import r4.c_2;
import r4.j_2;

/**
 * Tracks the medium preload request. Failure clears AdHelper.nativePreload, the same field the
 * small preload listener clears.
 */
public final class MediumNativePreloadListener extends c_2 {

    public final AdService service;

    public MediumNativePreloadListener(AdService service) {
        this.service = service;
    }

    @Override
    public final void N() {
        AdHelper.trackLoad(service, "loadAdMobMediumNativePreload");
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
