/*
 * Handles a tap on one audio row. The row index is fixed when the listener is built, and the
 * adapter's selectedPosition decides whether the tap selects or deselects.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AudioItemClickListener implements View.OnClickListener {
    public final AudioAdapter owner;
    public final int position;

    public AudioItemClickListener(AudioAdapter audioAdapter, int i) {
        this.owner = audioAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        AudioAdapter audioAdapter = this.owner;
        Intrinsics.checkNotNullParameter(audioAdapter, "this$0");
        Integer num = audioAdapter.selectedPosition;
        int i = this.position;
        AudioAdapter.AudioSelectionListener audioSelectionListener = audioAdapter.selectionListener;
        // Tapping another item selects it; tapping the selected item again deselects it
        if (num == null || num.intValue() != i) {
            audioAdapter.selectedPosition = i;
            if (audioSelectionListener != null) {
                audioSelectionListener.onAudioSelected(audioAdapter.audioList, i);
            }
        } else if (audioSelectionListener != null) {
            audioSelectionListener.onAudioDeselected();
        }
        // notifyDataSetChanged() runs on both paths, including when no listener is set.
        audioAdapter.notifyDataSetChanged();
    }
}
