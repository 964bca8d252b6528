// Stand-in for the Google Mobile Ads SDK's InterstitialAd: a placeholder ad, with no network.
package b5;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.FullScreenAd;

public class a_2 extends FullScreenAd {
    a_2(String adUnitId) {
        super("Test interstitial ad\n" + adUnitId);
    }

    public static void load(Context context, String adUnitId, r4.e_2 request, b_2 callback) {
        AdLoader.deliver(adUnitId, () -> callback.j(new a_2(adUnitId)), callback::h);
    }

    /** show */
    public void e(Activity activity) {
        show(activity);
    }
}
