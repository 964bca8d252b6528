// Stand-in for the animation library's float parser (renamed in the sources).
package f;

import t2.d0_2;

public final class b_2 {
    /** Reads a number, or the first number of an array, times the scale. */
    public static final d0_2 t = (reader, scale) -> t2.p.value(reader) * scale;

    private b_2() {}
}
