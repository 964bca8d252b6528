package app.ads;

/** One of the ad layer's shared helpers; the variant is not used. */
public final class HandlerAdapter {
    public HandlerAdapter(int variant) {
    }
}
