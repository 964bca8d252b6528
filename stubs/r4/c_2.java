// Stand-in for the Google Mobile Ads SDK's AdListener: the events of a banner or native ad.
package r4;

public abstract class c_2 {
    /** onAdClicked */
    public void N() {
    }

    /** onAdClosed */
    public void a() {
    }

    /** onAdFailedToLoad */
    public void b(j_2 error) {
    }

    /** onAdLoaded */
    public void d() {
    }
}
