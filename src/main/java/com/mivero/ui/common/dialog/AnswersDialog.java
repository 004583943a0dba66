/*
 * Shows a question as the dialog title and its answer options as a list, both read from the
 * fragment arguments under "question" and "answer". onCreateView binds the views, copies the
 * answers into a new DialogAnswerAdapter, and then sets the adapter's answer listener to one built
 * from this dialog.
 */
package com.mivero.ui.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.ui.common.adapter.DialogAnswerAdapter;

import java.util.ArrayList;

public class AnswersDialog extends DialogFragment {

    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    public String question;

    public ArrayList<String> answers;

    public AnswersCallback callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.answers_dialog, container, false);
        ButterKnife.bind(this, root);
        // The dialog must be created with arguments, because both keys are read again on every
        // view creation and overwrite the question and answers fields.
        question = getArguments().getString("question");
        answers = getArguments().getStringArrayList("answer");
        DialogAnswerAdapter adapter = new DialogAnswerAdapter();
        tvTitle.setText(question);
        rvList.setAdapter(adapter);
        if (answers != null && answers.size() != 0) {
            // insertIndex is the adapter's current size, 0 for a new adapter, so the notify range
            // covers only the appended items; three answers notify positions 0 to 2. A null or
            // empty list leaves the list blank.
            int insertIndex = adapter.answers.size();
            adapter.answers.addAll(answers);
            adapter.notifyItemRangeInserted(insertIndex, answers.size());
        }
        // A picked answer is handled by DialogAnswerClickListener, which finds this dialog through
        // the listener.
        adapter.answerListener = new app.dispatch2.NotificationCallbackListener(this, 0);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface AnswersCallback{
    }
}
