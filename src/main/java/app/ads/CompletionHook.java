package app.ads;

/** Runs when a piece of work ends with nothing to hand on. */
public interface CompletionHook {
    void onEmpty();
}
