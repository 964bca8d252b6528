// Stand-in for the dependency module that holds the application context.
package s1;

import android.content.Context;

public final class r_2 {
    public final Context t;

    public r_2(Context context) {
        this.t = context;
    }
}
