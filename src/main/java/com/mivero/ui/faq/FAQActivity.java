/*
 * Pairs the two string arrays by index into Question groups of one Answer each and shows them
 * through QuestionAdoptor in a vertical list.
 */
package com.mivero.ui.faq;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The help screen of the legacy drawer: the frequently asked questions, each opening to its answer.
 * Questions and answers are the string arrays faq_questions / faq_answers, pairwise.
 */
public class FAQActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        String[] questions = getResources().getStringArray(R.array.faq_questions);
        String[] answers = getResources().getStringArray(R.array.faq_answers);
        List<Question> groups = new ArrayList<>();
        // Stops at the shorter array, so unmatched entries are dropped: 6 questions with 5 answers
        // give 5 groups.
        for (int i = 0; i < questions.length && i < answers.length; i++) {
            // singletonList gives each group an answer list of exactly one entry that cannot be
            // changed.
            groups.add(new Question(questions[i], Collections.singletonList(new Answer(answers[i]))));
        }
        RecyclerView recyclerView = findViewById(R.id.rv_questions);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new QuestionAdoptor(groups, this));
    }
}
