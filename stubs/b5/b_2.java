// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback.
package b5;

public abstract class b_2 {
    /** onAdLoaded */
    public void j(Object interstitialAd) {
    }

    /** onAdFailedToLoad */
    public void h(r4.j_2 error) {
    }
}
