/*
 * Groups the views of the sound tab: the menu icon, the audio list and the nested player bar
 * binding. It finds no views itself. The caller looks each one up and hands it to the public
 * constructor, and getRoot returns the ConstraintLayout root.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_sound.
 */
public final class FragmentSoundBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView clMenu;
    public final RecyclerView rvAudioList;
    public final SoundLayoutBinding soundLayout;

    public FragmentSoundBinding(ConstraintLayout rootView, AppCompatImageView clMenu, RecyclerView rvAudioList,
                                SoundLayoutBinding soundLayout) {
        this.rootView = rootView;
        this.clMenu = clMenu;
        this.rvAudioList = rvAudioList;
        this.soundLayout = soundLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
