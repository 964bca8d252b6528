// Stand-in for kotlinx.coroutines' context helpers: no undispatched coroutine is tracked.
package dc;

import mb.d_2;
import mb.f_2;

public final class w_2 {
    private w_2() {
    }

    /** The undispatched coroutine that completes continuation in context: none, as no such coroutine exists. */
    public static l1_2 a(d_2 continuation, f_2 context) {
        return null;
    }
}
