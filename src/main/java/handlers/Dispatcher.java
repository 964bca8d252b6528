package handlers;

import adapter.CompletionCallback;

import plugin.adsdk.service.AdService;

public final class Dispatcher {
    private Dispatcher() {
    }

    /**
     * Ends an interstitial loaded on demand: the loading dialog closes and the caller resumes.
     */
    public static final class CompletionTask implements CompletionCallback {
        public final CompletionCallback callback;

        public CompletionTask(CompletionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onComplete() {
            AdService.dismissDialog();
            callback.onComplete();
        }
    }
}
