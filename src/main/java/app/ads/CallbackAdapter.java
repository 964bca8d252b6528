package app.ads;

/** One of the ad layer's shared helpers; variant picks which one. */
public final class CallbackAdapter {
    public final int variant;

    public CallbackAdapter(int variant) {
        this.variant = variant;
    }
}
