package app.ads;

/** One of the ad layer's shared helpers; variant picks which one. */
public final class HandlerAdapter {
    public final int variant;

    public HandlerAdapter(int variant) {
        this.variant = variant;
    }
}
