/*
 * Holds the views of the headset cleaning tab: the menu icon, the two text labels, the
 * test-headset view and the auto-clean button. inflate passes the parent and attach choice
 * straight to the inflater. The private constructor then finds each view once, so the fragment
 * reads them as plain fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R;

/**
 * Views of fragment_headset_clean.
 */
public final class FragmentHeadsetCleanBinding implements ViewBinding {
    public final View rootView;
    public final AppCompatImageView clMenu;
    public final TextView tvPro;
    public final TextView tvApp;
    public final View tvTestHeadset;
    public final View btnAutoCleanHeadset;

    private FragmentHeadsetCleanBinding(View rootView) {
        this.rootView = rootView;
        // Each lookup runs once against the inflated root, and a view whose id is missing from the
        // layout leaves its field null.
        this.clMenu = rootView.findViewById(R.id.clMenu);
        this.tvPro = rootView.findViewById(R.id.tvPro);
        this.tvApp = rootView.findViewById(R.id.tvApp);
        this.tvTestHeadset = rootView.findViewById(R.id.tvTestHeadset);
        this.btnAutoCleanHeadset = rootView.findViewById(R.id.btnAutoCleanHeadset);
    }

    /**
     * A fragment passes false for attachToParent, because the fragment manager adds the returned
     * root to the container itself.
     */
    public static FragmentHeadsetCleanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentHeadsetCleanBinding(inflater.inflate(R.layout.fragment_headset_clean, parent, attachToParent));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
