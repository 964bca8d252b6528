/*
 * Builds the FAQ screen. It reads the question and answer string arrays, pairs them by index into
 * Question items, and shows them in a vertical list through FaqAdapter.
 */
package speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.popup.test.SoundTestActivity;
import app.ui.adapter.FaqAdapter;

import data.Question;

import java.util.ArrayList;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R;

/**
 * Lists the questions and answers of the faq_questions and faq_answers string arrays.
 */
public final class FaqActivity extends SoundTestActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        String[] questions = getResources().getStringArray(R.array.faq_questions);
        String[] answers = getResources().getStringArray(R.array.faq_answers);
        ArrayList<Question> list = new ArrayList<>();
        // The loop runs over the questions, so faq_answers needs at least as many entries as
        // faq_questions, and any extra answers are ignored.
        for (int i = 0; i < questions.length; i++) {
            list.add(new Question(questions[i], answers[i]));
        }
        RecyclerView recyclerView = findViewById(R.id.rvFaq);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the full list once; nothing later adds or removes items.
        recyclerView.setAdapter(new FaqAdapter(list, this));
    }
}
