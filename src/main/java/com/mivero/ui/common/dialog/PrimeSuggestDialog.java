/*
 * Shows a list of answers passed under the "answer" argument and closes when the submit button is
 * tapped. It has no presenter and makes no requests; the list comes only from the arguments and
 * goes straight to DialogAnswersAdapter.
 */
package com.mivero.ui.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.ui.common.adapter.DialogAnswersAdapter;

import java.util.ArrayList;

public class PrimeSuggestDialog extends DialogFragment {

    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.prime_suggest_dialog, container, false);
        ButterKnife.bind(this, view);
        // A raw ArrayList read from a Serializable argument; its element type is not checked here,
        // and a missing entry yields null, which reaches the adapter unchanged.
        ArrayList answers = (ArrayList) getArguments()
                .getSerializable("answer");

        rvList.setAdapter(new DialogAnswersAdapter(answers));
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.btn_submit)
    public void onSubmitClick() {
        // Submit only closes; nothing is sent back to the caller.
        dismiss();
    }

}
