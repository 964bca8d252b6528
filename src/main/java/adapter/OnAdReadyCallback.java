package adapter;

import handlers.Dispatcher.CompletionTask;

import plugin.adsdk.service.AdService;

import r4.j_2;

/**
 * Completes at once on load failure. On success the ad gets the service and a ProxyAdListener,
 * which completes the callback later.
 */
public final class OnAdReadyCallback extends b5.b_2 {

    public final CompletionCallback callback;
    public final AdService service;

    public OnAdReadyCallback(AdService context, CompletionTask callback) {
        this.service = context;
        this.callback = callback;
    }

    @Override
    public final void h(j_2 error) {
        callback.onComplete();
    }

    @Override
    public final void j(Object ad) {
        b5.a_2 readyAd = (b5.a_2) ad;
        readyAd.e(service);
        readyAd.c(new ProxyAdListener(this));
    }
}
