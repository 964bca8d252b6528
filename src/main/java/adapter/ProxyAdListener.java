/*
 * Sends both end states of an interstitial shown by OnAdReadyCallback to its completion, so the
 * caller continues either way without knowing which end state occurred.
 */
package adapter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class ProxyAdListener extends FullScreenContentCallback {

    public final OnAdReadyCallback loader;

    public ProxyAdListener(OnAdReadyCallback loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        loader.callback.onComplete();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        loader.callback.onComplete();
    }
}
