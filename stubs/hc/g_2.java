// Stand-in for kotlinx.coroutines' dispatched continuation: a continuation with the thread-context value it runs with.
package hc;

import mb.d_2;
import mb.f_2;

public class g_2 implements d_2 {
    /** The wrapped continuation. */
    public final d_2 w;
    /** The value put in place for the thread while w runs; null for none. */
    public final Object y;

    public g_2(d_2 continuation, Object threadValue) {
        w = continuation;
        y = threadValue;
    }

    @Override
    public f_2 getContext() {
        return w.getContext();
    }

    @Override
    public void f(Object result) {
        w.f(result);
    }
}
