/*
 * Fills a vertical question row's question text, clickable answer container and answer text from
 * its item view; findRequiredView and castView fail on a missing ID or a wrong type. No listener
 * is set here, because QuestionsAdapter attaches a VerticalClickListener to llAnswer on every
 * bind. unbind nulls the three fields and may run only once.
 */
package com.mivero.ui.prime.suggest.adapter;

import static butterknife.internal.Utils.castView;
import static butterknife.internal.Utils.findRequiredView;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

public class QuestionsAdapter$VerticalHolder_ViewBinding implements Unbinder {
    private QuestionsAdapter.VerticalHolder target;

    public QuestionsAdapter$VerticalHolder_ViewBinding(QuestionsAdapter.VerticalHolder target,
                                                       View source) {
        this.target = target;

        target.tvQuestion = castView(findRequiredView(source, R.id.tv_question, "field 'tvQuestion'"), R.id.tv_question, "field 'tvQuestion'", TextView.class);
        // llAnswer stays a plain View because only its click is used.
        target.llAnswer = findRequiredView(source, R.id.ll_answer, "field 'llAnswer'");
        target.tvAnswer = castView(findRequiredView(source, R.id.tv_answer, "field 'tvAnswer'"), R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    }

    @Override
    public void unbind() {
        QuestionsAdapter.VerticalHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvQuestion = null;
        target.llAnswer = null;
        target.tvAnswer = null;
    }
}
