package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import plugin.adsdk.service.AdHelper;
import plugin.adsdk.service.AdService;

import r4.c_2;
import r4.g_2;
import r4.j_2;

public final class BannerAdListener extends c_2 {

    public final ViewGroup container;
    public final AdService service;
    public final g_2 adView;

    public BannerAdListener(ViewGroup container, AdService service, g_2 adView) {
        this.container = container;
        this.service = service;
        this.adView = adView;
    }

    @Override
    public final void N() {
        AdHelper.trackEvent(service, "requestAdMobBanner");
    }

    /**
     * A failed load hides the container and sets its height to zero so the slot takes no space.
     */
    @Override
    public final void b(j_2 error) {
        ViewGroup container = this.container;
        container.setVisibility(View.GONE);
        container.getLayoutParams().height = 0;
    }

    /**
     * A view can have only one parent. Detaching the banner first keeps addView from throwing
     * IllegalStateException.
     */
    @Override
    public final void d() {
        g_2 adView = this.adView;
        ViewParent parent = adView.getParent();
        if (parent != null) {
            ((ViewGroup)parent).removeView(adView);
        }
        ViewGroup container = this.container;
        // The container is cleared, so the banner is its only child.
        container.removeAllViews();
        container.addView(adView);
    }

    @Override
    public final void a() {
    }
}
