/*
 * Binds one answer row: it finds the button by ID, stores it in the holder's btnAnswer and routes
 * its debounced clicks to onButtonClick. unbind clears the field and the listener and throws if it
 * runs twice.
 */
package com.mivero.ui.prime.suggest.adapter;

import static butterknife.internal.Utils.castView;
import static butterknife.internal.Utils.findRequiredView;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.DebouncingOnClickListener;

public class AnswerHorizontalAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private AnswerHorizontalAdapter.MyViewHolder target;

    public View answerView;

    public AnswerHorizontalAdapter$MyViewHolder_ViewBinding(final AnswerHorizontalAdapter.MyViewHolder target,
                                                            View source) {
        this.target = target;

        View view;
        view = findRequiredView(source, R.id.btn_answer, "field 'btnAnswer' and method 'onButtonClick'");
        target.btnAnswer = castView(view, R.id.btn_answer, "field 'btnAnswer'", Button.class);
        // Kept so that unbind can remove the listener, which captures the holder.
        answerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        AnswerHorizontalAdapter.MyViewHolder target = this.target;
        // target is null only after an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnAnswer = null;

        answerView.setOnClickListener(null);
        answerView = null;
    }
}
