// Stand-in for the animation library's colour parser (renamed in the sources).
package y5;

import android.graphics.Color;

import t2.d0_2;
import u2.c_2;

public final class a_2 {
    /** Reads [r, g, b] or [r, g, b, a], each 0..1 or each 0..255, into an ARGB colour. */
    public static final d0_2 V = (reader, scale) -> {
        boolean isArray = reader.F() == c_2.BEGIN_ARRAY;
        if (isArray) {
            reader.a();
        }
        double r = reader.s();
        double g = reader.s();
        double b = reader.s();
        double a = reader.q() ? reader.s() : 1;
        if (isArray) {
            reader.e();
        }
        if (r <= 1 && g <= 1 && b <= 1) {
            r *= 255;
            g *= 255;
            b *= 255;
            if (a <= 1) {
                a *= 255;
            }
        }
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    };

    private a_2() {}
}
