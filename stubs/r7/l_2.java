// Stand-in for Material's shape path (renamed in the sources): the outline a corner treatment draws.
package r7;

import android.graphics.Path;

public class l_2 {
    public final Path path = new Path();

    public void reset(float x, float y) {
        path.reset();
        path.moveTo(x, y);
    }
}
