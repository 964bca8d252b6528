/*
 * Inflates R.layout.dialog_cleaning and keeps its finish and continue buttons as fields, so the
 * dialog that shows this root can attach a click listener to each.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R;

/**
 * The views of the stop-cleaning dialog (R.layout.dialog_cleaning).
 */
public final class DialogCleaningBinding implements ViewBinding {
    private final View rootView;
    public final View btnFinish;
    public final View btnContinue;

    private DialogCleaningBinding(View rootView) {
        this.rootView = rootView;
        this.btnFinish = rootView.findViewById(R.id.btnFinish);
        this.btnContinue = rootView.findViewById(R.id.btnContinue);
    }

    /**
     * Inflates with no parent and no attach, leaving the dialog to take the root as its content.
     */
    public static DialogCleaningBinding inflate(LayoutInflater inflater) {
        return new DialogCleaningBinding(inflater.inflate(R.layout.dialog_cleaning, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
