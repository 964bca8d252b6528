// Stand-in for the animation library's integer parser (renamed in the sources).
package j8;

import t2.d0_2;

public final class b_2 {
    /** Reads a number, or the first number of an array, times the scale, rounded. */
    public static final d0_2 L = (reader, scale) -> Math.round(t2.p.value(reader) * scale);

    private b_2() {}
}
