package app.ads;

/** One of the ad layer's shared helpers; variant picks which one. */
public final class FactoryAdapter {
    public final int variant;

    public FactoryAdapter(int variant) {
        this.variant = variant;
    }
}
