// Stand-in for the animation library's utilities (renamed in the sources): the screen density.
package v2;

import android.content.res.Resources;

public final class g_2 {
    private g_2() {}

    public static float c() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
