/*
 * Groups the player bar views of the sound test tab: the pause button, the track name and the time
 * label. The caller finds each view and passes it to the constructor, and getRoot returns the
 * bar's ConstraintLayout.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of sound_layout, the player bar of the sound test tab.
 */
public final class SoundLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView pauseBtn;
    public final TextView songNameTv;
    public final TextView soundTimeTv;

    public SoundLayoutBinding(ConstraintLayout rootView, ImageView pauseBtn, TextView songNameTv, TextView soundTimeTv) {
        this.rootView = rootView;
        this.pauseBtn = pauseBtn;
        this.songNameTv = songNameTv;
        this.soundTimeTv = soundTimeTv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
