/*
 * Handles a click on a row of the answers dialog. It greys the row, writes the chosen answer into
 * the question it belongs to in the suggest screen and passes that answer on to the activity, then
 * dismisses the dialog. The question is reached through a chain of casts, from the adapter's
 * listener to the dialog, then to the dialog's callback, and from there to that callback's
 * activity and position.
 */
package com.mivero.ui.common.adapter;

import android.view.View;

import com.mivero.R;
import com.mivero.ui.common.dialog.AnswersDialog;
import com.mivero.ui.prime.suggest.PrimeSuggestActivity;
import com.mivero.ui.prime.suggest.adapter.QuestionsAdapter;

import java.util.ArrayList;

import listeners.AnswerPickedListener;
import app.dispatch2.NotificationCallbackListener;

public final class DialogAnswerClickListener implements View.OnClickListener {

    public final DialogAnswerAdapter adapter;
    public final DialogAnswerAdapter.MyViewHolder holder;
    public final String answer;

    @Override
    public final void onClick(View view) {
        holder.tvAnswer.setBackgroundResource(R.color.gray_light7);
        DialogAnswerAdapter.OnAnswerClickListener answerListener = adapter.answerListener;
        holder.getAdapterPosition();
        // Throws ClassCastException unless answerListener is a NotificationCallbackListener whose
        // target is an AnswersDialog whose callback is an AnswerPickedListener.
        AnswersDialog dialog = (AnswersDialog) ((NotificationCallbackListener) answerListener).target;
        AnswerPickedListener suggestListener = (AnswerPickedListener) dialog.callback;
        PrimeSuggestActivity activity = suggestListener.target;
        // This is the question's index in the activity's QuestionsAdapter, not the clicked row's
        // position in this dialog.
        int position = suggestListener.position;
        QuestionsAdapter questionsAdapter = activity.adapter;
        // Replace the question's own answers with the chosen one
        questionsAdapter.questions.get(position).getOwnAnswers().clear();
        questionsAdapter.questions.get(position).getOwnAnswers().add(answer);
        questionsAdapter.notifyItemChanged(position);
        // A single-item list is built because setQuestionAnswers takes a list of answers.
        ArrayList<String> answers = new ArrayList<>();
        answers.add(answer);
        activity.setQuestionAnswers(activity.currentPage, answers, position);
        dialog.dismiss();
    }

    public DialogAnswerClickListener(DialogAnswerAdapter dialogAnswerAdapter, DialogAnswerAdapter.MyViewHolder myViewHolder, String answer) {
        this.adapter = dialogAnswerAdapter;
        this.holder = myViewHolder;
        this.answer = answer;
    }
}
