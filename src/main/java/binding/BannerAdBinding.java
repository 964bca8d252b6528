/*
 * Wraps an already inflated banner container; bind keeps the view as given and getRoot returns it,
 * so the screen that includes the banner can reach it.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the banner container included in a screen.
 */
public final class BannerAdBinding implements ViewBinding {
    public final View rootView;

    private BannerAdBinding(View rootView) {
        this.rootView = rootView;
    }

    public static BannerAdBinding bind(View rootView) {
        return new BannerAdBinding(rootView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
