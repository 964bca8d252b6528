package app.ads;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import binding.BannerAdBinding;

/**
 * Views of activity_language_screen.
 */
public final class LanguageScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BannerAdBinding bannerAdContainer;
    public final RecyclerView languagerecycle;
    public final AppCompatImageView lanuagedone;
    public final AppCompatImageView lvBack;
    public final ConstraintLayout toolsBar;

    public LanguageScreenBinding(ConstraintLayout rootView, BannerAdBinding bannerAdContainer, RecyclerView languagerecycle,
                                 AppCompatImageView lanuagedone, AppCompatImageView lvBack, ConstraintLayout toolsBar) {
        this.rootView = rootView;
        this.bannerAdContainer = bannerAdContainer;
        this.languagerecycle = languagerecycle;
        this.lanuagedone = lanuagedone;
        this.lvBack = lvBack;
        this.toolsBar = toolsBar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
