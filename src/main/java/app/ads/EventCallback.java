package app.ads;

/** Applies one ad event to a listener. */
public interface EventCallback {
    void disposeOverlay(Object listener);
}
