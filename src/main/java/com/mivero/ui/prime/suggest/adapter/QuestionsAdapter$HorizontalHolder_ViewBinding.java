/*
 * Fills a horizontal question row's text view and nested answer list from its item view, and fails
 * if either ID is missing or has the wrong type. unbind nulls both fields and throws on a second
 * call. No click listener is attached here, because answer taps are handled by the
 * AnswerHorizontalAdapter rows.
 */
package com.mivero.ui.prime.suggest.adapter;

import static butterknife.internal.Utils.castView;
import static butterknife.internal.Utils.findRequiredView;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;

public class QuestionsAdapter$HorizontalHolder_ViewBinding implements Unbinder {
    private QuestionsAdapter.HorizontalHolder target;

    public QuestionsAdapter$HorizontalHolder_ViewBinding(QuestionsAdapter.HorizontalHolder target,
                                                         View source) {
        this.target = target;

        target.tvQuestion = castView(findRequiredView(source, R.id.tv_question, "field 'tvQuestion'"), R.id.tv_question, "field 'tvQuestion'", TextView.class);
        target.rvAnswers = castView(findRequiredView(source, R.id.rv_answers, "field 'rvAnswers'"), R.id.rv_answers, "field 'rvAnswers'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        QuestionsAdapter.HorizontalHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail the null check.
        this.target = null;

        target.tvQuestion = null;
        target.rvAnswers = null;
    }
}
