package app.ads;

/**
 * The native ad that the ad layer's loaded-listeners receive.
 */
public final class zs extends f5.b_2 {
    public zs(String headline, String body, String callToAction, r4.c_2 listener) {
        super(headline, body, callToAction, listener);
    }
}
