// Stand-in for the Google Mobile Ads SDK's AppOpenAd and its load callback: a placeholder ad, with no network.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd extends FullScreenAd {
    AppOpenAd(String adUnitId) {
        super("Test app-open ad\n" + adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        AdLoader.deliver(adUnitId, () -> callback.onAdLoaded(new AppOpenAd(adUnitId)), callback::onAdFailedToLoad);
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(Object appOpenAd) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
