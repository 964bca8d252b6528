// Stand-in for two library helpers merged under one renamed name: the animation library's float parser and Kotlin's addSuppressed.
package f;

import t2.d0_2;

public final class b_2 {
    /** Reads a number, or the first number of an array, times the scale. */
    public static final d0_2 t = (reader, scale) -> t2.p.value(reader) * scale;

    private b_2() {}

    /** Adds other to the exceptions that t suppressed, unless it is t itself. */
    public static void e(Throwable t, Throwable other) {
        if (t != other) {
            t.addSuppressed(other);
        }
    }
}
