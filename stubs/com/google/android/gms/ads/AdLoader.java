// Stand-in for the Google Mobile Ads SDK's AdLoader: loads placeholder native ads, with no network.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.ads.zs;

public final class AdLoader {
    /** The background that marks a placeholder ad. */
    public static final int AD_COLOR = 0xFFFFE082;

    private final String adUnitId;
    private final f5.b_2.b_3 onLoaded;
    private final r4.c_2 listener;

    public AdLoader(String adUnitId, f5.b_2.b_3 onLoaded, r4.c_2 listener) {
        this.adUnitId = adUnitId;
        this.onLoaded = onLoaded;
        this.listener = listener;
    }

    public void loadAd(r4.e_2 request) {
        deliver(adUnitId, () -> onLoaded.e(new zs("Test ad", "A placeholder native ad for " + adUnitId, "Open", listener)),
                listener::b);
    }

    /** Answers a load later on the main thread, as the SDK does: an empty ad unit id fails, any other loads. */
    public static void deliver(String adUnitId, Runnable onLoaded, LoadFailure onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                onFailed.onAdFailedToLoad(new r4.j_2(1, "Invalid request: no ad unit id"));
            } else {
                onLoaded.run();
            }
        });
    }

    public interface LoadFailure {
        void onAdFailedToLoad(r4.j_2 error);
    }
}
