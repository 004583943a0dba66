/*
 * Shows one question's possible answers as a row of buttons and highlights each one whose text is
 * in selectedAnswers. A tap toggles that answer. In single-choice mode a new pick first empties
 * the selection and redraws rows tapped earlier. After each tap the whole selection list is handed
 * to the question held by the listener, so the listener must be set before the first click.
 */
package com.mivero.ui.prime.suggest.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.QuestionEntity;

import java.util.ArrayList;

import app.callbacks2.MultiCallback;

public class AnswerHorizontalAdapter extends RecyclerView.Adapter {
    public ArrayList<String> items;
    /**
     * A reference to the caller's list; every toggle changes it in place, and highlighting is
     * decided from it by text.
     */
    public final ArrayList<String> selectedAnswers;
    /**
     * Adapter positions tapped through this instance, used only to redraw rows when single-choice
     * mode clears the selection.
     */
    public ArrayList<Integer> selectedPositions = new ArrayList<>();

    public AnswerListener listener;
    public boolean multiChoice;

    public AnswerHorizontalAdapter(ArrayList<String> items,
                                   ArrayList<String> selectedAnswers,
                                   boolean multiChoice) {
        this.items = items;
        this.selectedAnswers = selectedAnswers;
        this.multiChoice = multiChoice;
        selectedPositions.clear();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = n_2.inflate(parent, R.layout.item_answer_horizontal, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        String answerText = items.get(position);
        myViewHolder.btnAnswer.setText(answerText);

        // Matching is by text, so two options with the same text are highlighted together.
        if (selectedAnswers.contains(answerText)) {
            myViewHolder.btnAnswer.setBackgroundResource(R.drawable.button_back_blue2);
            myViewHolder.btnAnswer.setTextColor(myViewHolder.btnAnswer.getContext().getResources().getColor(R.color.color_white));
        } else {
            myViewHolder.btnAnswer.setBackgroundResource(R.drawable.button_back_cancel2);
            myViewHolder.btnAnswer.setTextColor(myViewHolder.btnAnswer.getContext().getResources().getColor(R.color.checkin_text));

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    public interface AnswerListener {
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_answer)
        public Button btnAnswer;

        @OnClick(R.id.btn_answer)
        public void onButtonClick() {

            // Each tap reads getAdapterPosition afresh, so the row's current place in items is
            // used.
            if (selectedAnswers.contains(items.get(getAdapterPosition()))) {
                selectedAnswers.remove(items.get(getAdapterPosition()));
                // Integer.valueOf makes this remove(Object), which deletes that position value;
                // remove(int) would delete by index instead.
                selectedPositions.remove(Integer.valueOf(getAdapterPosition()));
            } else {
                if (!multiChoice) {
                    // Example: single choice, A picked at position 0, then C tapped at position 2.
                    // The list is cleared, row 0 is redrawn, then 2 and "C" are added, leaving
                    // ["C"].
                    if (selectedAnswers.size() > 0) {
                        selectedAnswers.clear();
                        for (int i : selectedPositions) {
                            notifyItemChanged(i);
                        }
                    }
                }
                selectedPositions.add(getAdapterPosition());
                selectedAnswers.add(items.get(getAdapterPosition()));
            }
            // the listener carries the question whose answers are being picked
            ((QuestionEntity) ((MultiCallback) listener).target).setOwnAnswers(selectedAnswers);
            // Redraws the tapped row so its background and text color follow the new state.
            notifyItemChanged(getAdapterPosition());
        }

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
