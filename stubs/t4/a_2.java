// Stand-in for the Google Mobile Ads SDK's AppOpenAd and its load callback: a placeholder ad, with no network.
package t4;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.FullScreenAd;

public class a_2 extends FullScreenAd {
    a_2(String adUnitId) {
        super("Test app-open ad\n" + adUnitId);
    }

    /** load */
    public static void b(Context context, String adUnitId, r4.e_2 request, a_3 callback) {
        AdLoader.deliver(adUnitId, () -> callback.j(new a_2(adUnitId)), callback::h);
    }

    /** show */
    public void d(Activity activity) {
        show(activity);
    }

    /** AppOpenAdLoadCallback */
    public abstract static class a_3 {
        /** onAdLoaded */
        public void j(Object appOpenAd) {
        }

        /** onAdFailedToLoad */
        public void h(r4.j_2 error) {
        }
    }
}
