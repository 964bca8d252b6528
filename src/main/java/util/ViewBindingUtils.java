package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Finds a view by id in the given root, or returns null when the layout has no such view.
 */
public final class ViewBindingUtils {
    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
