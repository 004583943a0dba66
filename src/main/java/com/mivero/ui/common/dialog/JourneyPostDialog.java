/*
 * Offers a post action for the journey id given as the "id" argument and reports the outcome
 * through the callback, which must be an ActivityDismissListener. Tapping the post row reports
 * onVoteChanged(id, true) and dismisses. Every dismissal then reports onVoteChanged(id, false), so
 * a post tap gives a true call followed by a false call.
 */
package com.mivero.ui.common.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;

import app.dispatch2.ActivityDismissListener;

public class JourneyPostDialog extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public String journeyId;
    public JourneyPostCallback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.journey_post_dialog, container, false);
        ButterKnife.bind(this, root);
        journeyId = getArguments().getString("id");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.ll_post)
    public void onPostClick() {
        ((ActivityDismissListener) callback).onVoteChanged(journeyId, true);
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        ((ActivityDismissListener) callback).onVoteChanged(journeyId, false);
    }

    public interface JourneyPostCallback {
    }
}
