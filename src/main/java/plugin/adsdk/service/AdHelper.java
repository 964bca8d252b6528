package plugin.adsdk.service;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import adapter.AppOpenAdManager;
import adapter.CompletionCallback;
import adapter.InterstitialAdListener;
import adapter.SmallNativePreloadListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdView;

import plugin.adsdk.service.api.ListModel;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The ad configuration, the preloaded ads and the interstitial rotation.
 */
public final class AdHelper {
    private static final String TAG = "AdHelper";

    public static ListModel config;
    /** An interstitial request shows an ad only at 0; the index wraps at config.activityCount. */
    public static int currentIndex;
    public static InterstitialAd interstitial;
    /** One preloaded native ad, for the next small or medium slot. */
    public static NativeAd nativePreload;

    private AdHelper() {
    }

    static AdRequest request() {
        return new AdRequest(new AdRequest.Builder());
    }

    public static void preloadAds(Context context) {
        if (interstitial == null) {
            InterstitialAd.load(context, config.adMob.interstitialId, request(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(Object interstitialAd) {
                    interstitial = (InterstitialAd) interstitialAd;
                }
            });
        }
        // No screen holds the preload yet, so its clicks are tracked without one.
        if (nativePreload == null) preloadNative(new SmallNativePreloadListener(null));
    }

    static void preloadNative(AdListener listener) {
        loadNative(nativeAd -> nativePreload = nativeAd, listener);
    }

    static void loadNative(NativeAd.OnNativeAdLoadedListener onLoaded, AdListener listener) {
        new AdLoader(config.adMob.nativeId, onLoaded, listener).loadAd(request());
    }

    /**
     * Runs the callback once: after the ad closes, after a failed show and its retry, or at once when
     * the rotation skips this request. With no preloaded ad, one is loaded behind the loading dialog.
     */
    public static void showInterstitial(AdService service, CompletionCallback callback) {
        if (currentIndex != 0) {
            currentIndex = (currentIndex + 1) % config.activityCount;
            callback.onComplete();
        } else if (interstitial != null) {
            AppOpenAdManager.isShowingAd = true;
            interstitial.setFullScreenContentCallback(new InterstitialAdListener(service, callback));
            interstitial.show(service);
        } else {
            service.showInitialInterstitial(callback);
        }
    }

    public static void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
        ((TextView) adView.findViewById(R.id.ad_body)).setText(nativeAd.getBody());
        TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
        callToAction.setText(nativeAd.getCallToAction());
        adView.setCallToActionView(callToAction);
        adView.setNativeAd(nativeAd);
    }

    public static void trackLoad(Context context, String event) {
        Log.i(TAG, "load: " + event);
    }

    public static void trackEvent(Context context, String event) {
        Log.i(TAG, "event: " + event);
    }

    public static void trackShow(Context context, String event) {
        Log.i(TAG, "show: " + event);
    }

    public static void trackAppOpen(Context context, String event) {
        Log.i(TAG, "app open: " + event);
    }
}
