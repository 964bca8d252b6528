/*
 * Holds the two buttons of the Bluetooth prompt dialog. inflate builds the layout, and the private
 * constructor looks up both buttons once. Callers wire their clicks through these fields and pass
 * getRoot to the dialog as its content.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R;

/**
 * Views of dialog_headset_clean, the Bluetooth prompt.
 */
public final class DialogHeadsetCleanBinding implements ViewBinding {
    public final View rootView;
    public final View btnOpenBluetooth;
    public final View btnCancel;

    private DialogHeadsetCleanBinding(View rootView) {
        this.rootView = rootView;
        this.btnOpenBluetooth = rootView.findViewById(R.id.btnOpenBluetooth);
        this.btnCancel = rootView.findViewById(R.id.btnCancel);
    }

    public static DialogHeadsetCleanBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attach, the root stays unattached, ready to become a dialog's
        // content view.
        return new DialogHeadsetCleanBinding(inflater.inflate(R.layout.dialog_headset_clean, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
