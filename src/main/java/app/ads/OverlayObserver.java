package app.ads;

/** Told when an ad overlay is about to be opened on demand. */
public interface OverlayObserver {
    void onOverlayRequested();
}
