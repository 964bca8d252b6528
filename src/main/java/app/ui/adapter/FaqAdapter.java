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

import ub.g_2;

/**
 * Shows questions with their answers. The list is kept by reference, so the item count is always
 * its current size.
 */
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
            g_2.e("itemView.findViewById(R.id.questiontext)", findViewById);
            this.questionText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.answertext);
            g_2.e("itemView.findViewById(R.id.answertext)", findViewById2);
            this.answerText = (TextView) findViewById2;
        }
    }

    public FaqAdapter(ArrayList<Question> arrayList, Activity activity) {
        g_2.f("questionArrayList", arrayList);
        g_2.f("activity", activity);
        this.questions = arrayList;
        this.activity = activity;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // A null entry leaves the holder's text as it was.
        FaqViewHolder faqViewHolder = (FaqViewHolder) holder;
        Question faqModel = this.questions.get(i);
        if (faqModel != null) {
            faqViewHolder.questionText.setText(faqModel.question);
            faqViewHolder.answerText.setText(faqModel.answer);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        g_2.f("parent", recyclerView);
        // The parent supplies layout params, but the view is not attached because the RecyclerView
        // adds item views itself.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.faq_layout, recyclerView, false);
        g_2.e("view", inflate);
        return new FaqViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.questions.size();
    }
}
