// Stand-in for the Google Mobile Ads SDK's AdLoader: loads placeholder native ads, with no network.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    /** The background that marks a placeholder ad. */
    public static final int AD_COLOR = 0xFFFFE082;

    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener onLoaded;
    private final AdListener listener;

    public AdLoader(String adUnitId, NativeAd.OnNativeAdLoadedListener onLoaded, AdListener listener) {
        this.adUnitId = adUnitId;
        this.onLoaded = onLoaded;
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        deliver(adUnitId, () -> onLoaded.onNativeAdLoaded(new NativeAd("Test ad", "A placeholder native ad for " + adUnitId, "Open", listener)),
                listener::onAdFailedToLoad);
    }

    /** Answers a load later on the main thread, as the SDK does: an empty ad unit id fails, any other loads. */
    public static void deliver(String adUnitId, Runnable onLoaded, LoadFailure onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                onFailed.onAdFailedToLoad(new LoadAdError(1, "Invalid request: no ad unit id"));
            } else {
                onLoaded.run();
            }
        });
    }

    public interface LoadFailure {
        void onAdFailedToLoad(LoadAdError error);
    }
}
