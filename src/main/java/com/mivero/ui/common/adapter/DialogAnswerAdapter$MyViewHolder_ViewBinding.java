/*
 * Finds the required tv_answer view in an answer row and assigns it, cast to TextView, to the
 * holder's tvAnswer field; a missing or wrongly typed view throws an exception that names the
 * field.
 */
package com.mivero.ui.common.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class DialogAnswerAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public DialogAnswerAdapter$MyViewHolder_ViewBinding(DialogAnswerAdapter.MyViewHolder target, View source) {
        target.tvAnswer = Utils.castView(Utils.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer'"), R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    }

    public void unbind() {
    }
}
