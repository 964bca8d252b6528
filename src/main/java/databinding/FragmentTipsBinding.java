/*
 * Holds the views of the tips tab: the menu icon, the tips list and the speaker, microphone and
 * headphone labels. inflate builds the layout with no parent, and the private constructor finds
 * each view once, so callers use plain fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R;

/**
 * Views of fragment_tips.
 */
public final class FragmentTipsBinding implements ViewBinding {
    public final View rootView;
    public final AppCompatImageView clMenu;
    public final RecyclerView rvTipsList;
    public final TextView tvSpeaker;
    public final TextView tvMicrophone;
    public final TextView tvHeadphone;

    private FragmentTipsBinding(View rootView) {
        this.rootView = rootView;
        this.clMenu = rootView.findViewById(R.id.clMenu);
        this.rvTipsList = rootView.findViewById(R.id.rvTipsList);
        this.tvSpeaker = rootView.findViewById(R.id.tvSpeaker);
        this.tvMicrophone = rootView.findViewById(R.id.tvMicrophone);
        this.tvHeadphone = rootView.findViewById(R.id.tvHeadphone);
    }

    public static FragmentTipsBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attach, the root stays unattached, so whoever shows it must
        // add it to a container.
        return new FragmentTipsBinding(inflater.inflate(R.layout.fragment_tips, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
