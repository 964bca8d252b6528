/*
 * Holds the audio items shown by a SoundTestActivity, along with which row is selected, if any,
 * and who is told when that changes. AudioHolder caches the five views of one row.
 * AudioItemClickListener reads and writes selectedPosition and calls selectionListener, while
 * setSelectedPosition lets callers set or clear the selection directly.
 */
package app.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import adapter.AdAudioAdapter;

import app.popup.test.SoundTestActivity;

import java.util.List;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R;
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.model.AudioItem;

import kotlin.jvm.internal.Intrinsics;

public final class AudioAdapter extends AdAudioAdapter {
    public final List<AudioItem> audioList;
    public final SoundTestActivity context;
    /**
     * Index of the selected row, or null when none is selected. Both places shown here that change
     * it follow up with notifyDataSetChanged, so every visible row is redrawn.
     */
    public Integer selectedPosition;
    /**
     * May be null; AudioItemClickListener checks for that before each callback.
     */
    public final AudioSelectionListener selectionListener;

    public interface AudioSelectionListener {
        void onAudioDeselected();

        /**
         * Receives the adapter's whole list and the tapped index rather than the item itself, so
         * the receiver looks the item up with list.get(i).
         */
        void onAudioSelected(List<AudioItem> list, int i);
    }

    public AudioAdapter(SoundTestActivity context, List audioList, AudioSelectionListener listener) {
        super(context);
        // Only audioList is null-checked, and it is stored by reference. The context and listener
        // are kept exactly as passed in.
        Intrinsics.checkNotNullParameter(audioList, "audioList");
        this.context = context;
        this.audioList = audioList;
        this.selectionListener = listener;
    }

    public static final class AudioHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView title;
        public final AppCompatTextView description;
        public final AppCompatTextView category;
        public final AppCompatTextView duration;
        public final AppCompatImageView playButton;

        /**
         * Each view is looked up once, when the holder is created. A null check throws at once if
         * the row layout lacks one of these ids, instead of failing later when the field is first
         * used.
         */
        public AudioHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.tvAudioName);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tvAudioName)");
            this.title = (AppCompatTextView) findViewById;
            View findViewById2 = view.findViewById(R.id.tvAudioDesc);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.tvAudioDesc)");
            this.description = (AppCompatTextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.tvAudioCate);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.tvAudioCate)");
            this.category = (AppCompatTextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.tvAudioDuration);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.tvAudioDuration)");
            this.duration = (AppCompatTextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.icPlayStop);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.icPlayStop)");
            this.playButton = (AppCompatImageView) findViewById5;
        }
    }

    /**
     * When z is false, i is ignored. Example: (3, true) selects row 3, while (3, false) and (7,
     * false) both clear the selection. In every case all rows are then rebound.
     */
    public final void setSelectedPosition(int i, boolean z) {
        this.selectedPosition = z ? Integer.valueOf(i) : null;
        notifyDataSetChanged();
    }
}
