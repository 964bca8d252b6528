package adapter;

/**
 * No-argument callback run once an ad flow ends, whether or not an ad was shown.
 */
public interface CompletionCallback {
    void onComplete();
}
