/*
 * Fills a container with a loaded native ad. It inflates the medium native layout, sizes the
 * container to the medium height, fills the view via AdHelper.populateNativeAd and replaces the
 * container's contents.
 */
package adapter;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import plugin.adsdk.service.AdHelper;
import plugin.adsdk.service.AdService;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R;

public final class NativeAdBinder implements NativeAd.OnNativeAdLoadedListener {

    public final AdService service;
    public final ViewGroup container;

    public NativeAdBinder(ViewGroup container, AdService service) {
        this.service = service;
        this.container = container;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {

        AdService service = this.service;

        // Inflated with a null parent because the view is attached only after it has been filled.
        NativeAdView adView = (NativeAdView) service.getLayoutInflater().inflate(R.layout.ad_native_medium, null);

        ViewGroup wrapper = container;

        // getDimension returns pixels as a float, and the cast truncates it, so 250.7 becomes 250.
        wrapper.getLayoutParams().height = (int) service.getResources().getDimension(R.dimen.medium_native_ad_height);

        AdHelper.populateNativeAd(nativeAd, adView);

        // Removes earlier content so the container holds just this ad.
        wrapper.removeAllViews();
        wrapper.addView(adView);
    }
}
