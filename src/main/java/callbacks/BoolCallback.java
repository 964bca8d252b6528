package callbacks;

import adapter.AppOpenAdManager;
import adapter.CompletionCallback;

/**
 * Receives whether an app-open ad was shown. Kind 3 resumes the caller either way.
 */
public final class BoolCallback implements AppOpenAdManager.OnShowAdCompleteListener {
    public final int kind;
    public final CompletionCallback callback;

    public BoolCallback(int kind, CompletionCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public void onResult(boolean shown) {
        if (kind == 3 && callback != null) callback.onComplete();
    }
}
