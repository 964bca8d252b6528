/*
 * AdMob banner listener. On load it moves the AdView into the container, on failure it collapses
 * the container, and it tracks clicks with AdHelper.trackEvent.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import plugin.adsdk.service.AdHelper;
import plugin.adsdk.service.AdService;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {

    public final ViewGroup container;
    public final AdService service;
    public final AdView adView;

    public BannerAdListener(ViewGroup container, AdService service, AdView adView) {
        this.container = container;
        this.service = service;
        this.adView = adView;
    }

    @Override
    public final void onAdClicked() {
        AdHelper.trackEvent(service, "requestAdMobBanner");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        ViewGroup container = this.container;
        // Hidden plus zero height, so the container takes no space even if its layout height was
        // fixed.
        container.setVisibility(View.GONE);
        container.getLayoutParams().height = 0;
    }

    @Override
    public final void onAdLoaded() {
        AdView adView = this.adView;
        // A view can have only one parent, and addView throws IllegalStateException otherwise. The
        // banner is therefore detached first, for example when it already sits in another
        // container.
        ViewParent parent = adView.getParent();
        if (parent != null) {
            ((ViewGroup)parent).removeView(adView);
        }
        ViewGroup container = this.container;
        // Clears any placeholder or earlier ad so only this banner remains.
        container.removeAllViews();
        container.addView(adView);
    }

    @Override
    public final void onAdClosed() {
    }
}
