// Stand-in for Material's shape drawable (renamed in the sources): its state and redraw.
package r7;

import android.graphics.drawable.ShapeDrawable;

public class f_2 extends ShapeDrawable {
    /** The drawable's state. */
    public static class b_2 {
        public h7.a_2 b;
        /** The summed elevation of the view's ancestors. */
        public float m;
    }

    public final b_2 s = new b_2();

    /** Redraws after an elevation change. */
    public void r() {
        invalidateSelf();
    }
}
