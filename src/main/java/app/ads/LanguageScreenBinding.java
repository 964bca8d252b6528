package app.ads;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import binding.BannerAdBinding;

/**
 * Views of activity_language_screen. Only the list is read through the binding; the other views
 * the constructor is given are not kept.
 */
public final class LanguageScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView languagerecycle;

    public LanguageScreenBinding(ConstraintLayout rootView, BannerAdBinding bannerAdContainer, RecyclerView languagerecycle,
                                 AppCompatImageView lanuagedone, AppCompatImageView lvBack, ConstraintLayout toolsBar) {
        this.rootView = rootView;
        this.languagerecycle = languagerecycle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
