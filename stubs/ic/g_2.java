// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: the events of a full-screen ad.
package ic;

public abstract class g_2 {
    /** onAdClicked */
    public void f() {
    }

    /** onAdDismissedFullScreenContent */
    public void g() {
    }

    /** onAdFailedToShowFullScreenContent */
    public void i(r4.a_2 error) {
    }

    /** onAdShowedFullScreenContent */
    public void k() {
    }
}
