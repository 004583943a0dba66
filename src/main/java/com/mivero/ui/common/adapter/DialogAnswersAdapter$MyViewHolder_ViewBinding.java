/*
 * Binds the two text views of a question-and-answer row, tv_answer and tv_question, to the
 * holder's tvAnswer and tvQuestion fields as TextViews; if either view is missing or of another
 * type, the constructor throws.
 */
package com.mivero.ui.common.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class DialogAnswersAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public DialogAnswersAdapter$MyViewHolder_ViewBinding(DialogAnswersAdapter.MyViewHolder target, View source) {
        target.tvAnswer = Utils.castView(Utils.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer'"), R.id.tv_answer, "field 'tvAnswer'", TextView.class);
        target.tvQuestion = Utils.castView(Utils.findRequiredView(source, R.id.tv_question, "field 'tvQuestion'"), R.id.tv_question, "field 'tvQuestion'", TextView.class);
    }

    public void unbind() {
    }
}
