/*
 * Displays a read-only list of AnswerEntity items, each row showing an answer's text together with
 * its question. The list comes in through the constructor and rows read it directly, and no click
 * handling is attached here.
 */
package com.mivero.ui.common.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.AnswerEntity;

import java.util.ArrayList;

public class DialogAnswersAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied, so if the caller changes this list it must also notify the
     * adapter or the rows and the item count drift apart.
     */
    public ArrayList<AnswerEntity> answers;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = n_2
                .inflate(parent, R.layout.item_answers, parent, false);
        return new DialogAnswersAdapter.MyViewHolder(view);
    }

    @Override @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DialogAnswersAdapter.MyViewHolder holder = (DialogAnswersAdapter.MyViewHolder) viewHolder;
        AnswerEntity answer = answers.get(position);
        holder.tvAnswer.setText(answer.getAnswer());
        holder.tvQuestion.setText(answer.getQuestion());
    }

    public DialogAnswersAdapter(ArrayList<AnswerEntity> answers) {
        // A null list is accepted here but makes getItemCount throw a NullPointerException.
        this.answers = answers;
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_answer) public TextView tvAnswer;
        @BindView(R.id.tv_question) public TextView tvQuestion;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
