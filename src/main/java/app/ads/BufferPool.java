package app.ads;

/** One of the ad layer's shared helpers; variant picks which one. */
public final class BufferPool {
    public final int variant;

    public BufferPool(int variant) {
        this.variant = variant;
    }
}
