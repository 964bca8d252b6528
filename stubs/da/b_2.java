// Stand-in for a renamed view-binding helper: hands on to androidx.viewbinding.ViewBindings.
package da;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class b_2 {
    public static View k(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
