// Stand-in for AndroidX's ViewCompat (renamed in the sources): elevation hands on to the view.
package o0;

import android.view.View;

import java.util.WeakHashMap;

public class z {
    /** The views' property animators; no animator is made here, so it stays null. */
    public static WeakHashMap<View, h0_2> a;

    public static class i_2 {
        public static float i(View view) {
            return view.getElevation();
        }
    }
}
