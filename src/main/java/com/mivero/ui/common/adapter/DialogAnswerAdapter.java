/*
 * Shows a list of answer strings in a RecyclerView, one row per entry of answers. Each bound row
 * gets a DialogAnswerClickListener that carries the adapter, the row's holder and its answer text,
 * so the click handler can reach answerListener through the adapter.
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

import java.util.ArrayList;

public class DialogAnswerAdapter extends RecyclerView.Adapter {

    public ArrayList<String> answers = new ArrayList<>();
    /**
     * Never called through a method, since OnAnswerClickListener declares none;
     * DialogAnswerClickListener casts it to a more specific type, so it must be set before any row
     * is clicked.
     */
    public OnAnswerClickListener answerListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = n_2
                .inflate(parent, R.layout.item_answer, parent, false);
        return new DialogAnswerAdapter.MyViewHolder(view);
    }

    @Override @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DialogAnswerAdapter.MyViewHolder holder = (DialogAnswerAdapter.MyViewHolder) viewHolder;
        String answer = answers.get(position);
        holder.tvAnswer.setText(answer);

        // A new listener is made on every bind so it always holds the answer currently shown in
        // this recycled holder.
        holder.itemView.setOnClickListener(new DialogAnswerClickListener(this, holder, answer));
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_answer) public TextView tvAnswer;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnAnswerClickListener {
    }
}
