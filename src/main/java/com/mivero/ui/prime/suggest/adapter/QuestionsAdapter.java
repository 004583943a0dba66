/*
 * Lists the questions of one page and picks a row layout from each question's input type. A
 * VERTICAL_LIST question shows its text and first picked answer in a row whose click opens an
 * answer dialog through VerticalClickListener. Every other type shows a nested
 * AnswerHorizontalAdapter of answer buttons. getItemViewType and onBindViewHolder test the same
 * condition, so each cast in onBindViewHolder matches the holder made for that type. getQuestion
 * lets the activity read each row's answers when a page is submitted.
 */
package com.mivero.ui.prime.suggest.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.QuestionEntity;
import com.mivero.domainv2.entities.common.prime.enums.QuestionType;

import java.util.ArrayList;

import app.callbacks2.MultiCallback;

public class QuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<QuestionEntity> questions = new ArrayList<>();
    /**
     * Must be set before a vertical row is tapped, because VerticalClickListener casts it to
     * ActionDispatcher to reach the activity.
     */
    public QuestionListener listener;

    public QuestionsAdapter(ArrayList<QuestionEntity> questions) {
        this.questions = questions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // 2 is the view type getItemViewType returns for VERTICAL_LIST questions; any other value
        // gets the horizontal layout.
        if (viewType == 2) {
            view = n_2.inflate(parent, R.layout.item_question_vertical, parent, false);
            return new VerticalHolder(view);
        } else {
            view = n_2.inflate(parent, R.layout.item_question_horizontal, parent, false);
            return new HorizontalHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (questions.get(position).getInputType() == QuestionType.VERTICAL_LIST.getWeight()) {
            final VerticalHolder verticalHolder = (VerticalHolder) holder;
            QuestionEntity item = questions.get(position);
            verticalHolder.tvQuestion.setText(item.getQuestionText());

            // With no pick yet a fixed prompt text is shown; otherwise only the first picked
            // answer appears, even when several are picked.
            if (item.getOwnAnswers().isEmpty()) {
                verticalHolder.tvAnswer.setText("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
            } else {
                verticalHolder.tvAnswer.setText(item.getOwnAnswers().get(0));
            }
            // A new listener is made on each bind, so it holds this row's current question and
            // holder.
            verticalHolder.llAnswer.setOnClickListener(new VerticalClickListener(this,item,verticalHolder));
        } else {
            HorizontalHolder horizontalHolder = (HorizontalHolder) holder;
            QuestionEntity item = questions.get(position);
            horizontalHolder.tvQuestion.setText(item.getQuestionText());
            // A fresh adapter on each bind starts with no tapped positions; the highlight comes
            // from the question's own-answer list passed in.
            AnswerHorizontalAdapter adapter = new AnswerHorizontalAdapter(item.getAnswers(), item.getOwnAnswers(), item.getMultiChoice());
            // The callback carries this question, which AnswerHorizontalAdapter updates after each
            // tap.
            adapter.listener = new MultiCallback(item, 18);
            horizontalHolder.rvAnswers.setAdapter(adapter);
        }
    }

    public interface QuestionListener {
    }
    public QuestionEntity getQuestion(int position) {
        return questions.get(position);
    }
    @Override
    public int getItemCount() {
        return questions.size();
    }
    @Override
    public int getItemViewType(int position) {
        if (questions.get(position).getInputType() == QuestionType.VERTICAL_LIST.getWeight())
            return 2;
        else
            return 1;
    }

    public static class VerticalHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_question)
        public TextView tvQuestion;

        @BindView(R.id.tv_answer)
        public TextView tvAnswer;

        @BindView(R.id.ll_answer)
        public View llAnswer;

        public VerticalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public static class HorizontalHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_question)
        public TextView tvQuestion;

        @BindView(R.id.rv_answers)
        public RecyclerView rvAnswers;

        public HorizontalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
