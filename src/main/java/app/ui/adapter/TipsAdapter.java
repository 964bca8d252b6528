/*
 * Holds the tips shown for a SoundTestActivity, with TipHolder caching the title, description and
 * image views of one tip row. The list is stored by reference after a null check, and the activity
 * is handed straight to AdTipsAdapter's constructor.
 */
package app.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import adapter.AdTipsAdapter;

import app.popup.test.SoundTestActivity;

import java.util.List;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R;
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.model.Tips;

import kotlin.jvm.internal.Intrinsics;

public final class TipsAdapter extends AdTipsAdapter {
    public final List<Tips> tips;

    // A single tip item in the list
    public static final class TipHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView image;
        public final AppCompatTextView description;
        public final AppCompatTextView title;

        /**
         * Each findViewById result is checked before the cast, so a layout missing tvTitle,
         * tvTitleDesc or ivImage fails as soon as the holder is created.
         */
        public TipHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.tvTitle);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tvTitle)");
            this.title = (AppCompatTextView) findViewById;
            View findViewById2 = view.findViewById(R.id.tvTitleDesc);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.tvTitleDesc)");
            this.description = (AppCompatTextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.ivImage);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.ivImage)");
            this.image = (AppCompatImageView) findViewById3;
        }
    }

    public TipsAdapter(SoundTestActivity soundTestActivity, List<Tips> list) {
        super(soundTestActivity);
        // The check runs only after the parent constructor, so a null list throws after super has
        // already run; the activity itself is never checked here.
        Intrinsics.checkNotNullParameter(list, "tipsList");
        this.tips = list;
    }
}
