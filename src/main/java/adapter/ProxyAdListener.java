package adapter;

import ic.g_2;
import r4.a_2;

/**
 * Dismissal and show failure both resume the caller through the loader's callback.
 */
public final class ProxyAdListener extends g_2 {

    public final OnAdReadyCallback loader;

    public ProxyAdListener(OnAdReadyCallback loader) {
        this.loader = loader;
    }

    @Override
    public final void g() {
        loader.callback.onComplete();
    }

    @Override
    public final void i(a_2 error) {
        loader.callback.onComplete();
    }
}
