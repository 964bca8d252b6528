// Stand-in for Kotlin's result helpers: hands on to kotlin.ResultKt.
package ib;

import kotlin.ResultKt;

public final class f_2 {
    private f_2() {
    }

    /** The failed result that carries exception. */
    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
