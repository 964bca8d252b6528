package app.ads;

/** One of the ad layer's shared helpers; variant picks which one. */
public final class TaskPool {
    public final int variant;

    public TaskPool(int variant) {
        this.variant = variant;
    }
}
