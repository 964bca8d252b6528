// Stand-in for the Google Mobile Ads SDK's NativeAd: a placeholder ad's texts; clicks go to the listener that loaded it.
package f5;

public abstract class b_2 {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final r4.c_2 listener;

    protected b_2(String headline, String body, String callToAction, r4.c_2 listener) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.listener = listener;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public void recordClick() {
        listener.N();
    }

    /** OnNativeAdLoadedListener */
    public interface b_3 {
        /** onNativeAdLoaded */
        void e(app.ads.zs nativeAd);
    }
}
