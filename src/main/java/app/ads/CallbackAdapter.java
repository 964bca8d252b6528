package app.ads;

/** One of the ad layer's shared helpers; the variant is not used. */
public final class CallbackAdapter {
    public CallbackAdapter(int variant) {
    }
}
