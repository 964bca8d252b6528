/*
 * Looks up the cleaning screen's views once, right after inflating R.layout.clean_speaker_mode,
 * and keeps them as fields, so callers reach each view without searching again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R;

/**
 * The views of the cleaning screen (R.layout.clean_speaker_mode).
 */
public final class CleanSpeakerModeBinding implements ViewBinding {
    /**
     * The inflated layout's root, given out through getRoot for use as the screen's content.
     */
    private final View rootView;
    public final TextView tvLay;
    public final TextView tvSock;
    public final View btnStopCleaning;
    public final View ivBack;
    public final View ltaLoader;
    public final TextView tvPercentage;
    public final CircularProgressBar circularProgressBar;

    /**
     * findViewById gives null for an id absent from the layout, and that null is kept.
     */
    private CleanSpeakerModeBinding(View rootView) {
        this.rootView = rootView;
        this.tvLay = rootView.findViewById(R.id.tvLay);
        this.tvSock = rootView.findViewById(R.id.tvSock);
        this.btnStopCleaning = rootView.findViewById(R.id.btnStopCleaning);
        this.ivBack = rootView.findViewById(R.id.ivBack);
        this.ltaLoader = rootView.findViewById(R.id.ltaLoader);
        this.tvPercentage = rootView.findViewById(R.id.tvPercentage);
        this.circularProgressBar = rootView.findViewById(R.id.circularProgressBar);
    }

    public static CleanSpeakerModeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller decides where the root goes, for
        // example by setting it as an activity's content.
        return new CleanSpeakerModeBinding(inflater.inflate(R.layout.clean_speaker_mode, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
