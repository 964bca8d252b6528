// Stand-in for the animation library's point parser (renamed in the sources).
package b;

import android.graphics.PointF;

import t2.d0_2;
import u2.c_2;

public final class o_2 {
    /** Reads [x, y] or x, y (any further numbers skipped) into a scaled point. */
    public static final d0_2 w = (reader, scale) -> {
        int token = reader.F();
        if (token != c_2.BEGIN_ARRAY && token != c_2.NUMBER) {
            throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
        }
        if (token == c_2.BEGIN_ARRAY) {
            reader.a();
        }
        PointF point = new PointF((float) reader.s() * scale, (float) reader.s() * scale);
        while (reader.q()) {
            reader.M();
        }
        if (token == c_2.BEGIN_ARRAY) {
            reader.e();
        }
        return point;
    };

    private o_2() {}
}
