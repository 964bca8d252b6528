/*
 * Shows FAQ entries, one question and its answer per row. onCreateViewHolder inflates faq_layout
 * into a FaqViewHolder that caches both text views, and onBindViewHolder fills them from the
 * Question at that index. getItemCount follows the list's size, so every index up to size minus
 * one is bound.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import data.Question;

import java.util.ArrayList;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R;

import kotlin.jvm.internal.Intrinsics;

public final class FaqAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final ArrayList<Question> questions;

    // Representing a single item in the FAQ list
    public final class FaqViewHolder extends RecyclerView.ViewHolder {
        public final TextView answerText;
        public final TextView questionText;

        public FaqViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.questiontext);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.questiontext)");
            this.questionText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.answertext);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.answertext)");
            this.answerText = (TextView) findViewById2;
        }
    }

    public FaqAdapter(ArrayList<Question> arrayList, Activity activity) {
        Intrinsics.checkNotNullParameter(arrayList, "questionArrayList");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.questions = arrayList;
        this.activity = activity;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder ignores the view type and only ever builds
        // FaqViewHolder.
        FaqViewHolder faqViewHolder = (FaqViewHolder) holder;
        Question faqModel = this.questions.get(i);
        // A null entry still counts as a row in getItemCount, but nothing is written into its
        // views.
        if (faqModel != null) {
            faqViewHolder.questionText.setText(faqModel.question);
            faqViewHolder.answerText.setText(faqModel.answer);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout's params are resolved against it.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.faq_layout, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new FaqViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.questions.size();
    }
}
