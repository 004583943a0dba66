/*
 * Shows a check-in description from the "description" argument in a text view that a
 * ReadMoreLayoutListener shortens or expands during layout. When the view is destroyed, the dialog
 * reaches the JourneyFragment behind its callback, sets that fragment's state to 1 and clears its
 * dialogShowing flag.
 */
package com.mivero.ui.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;

import app.dispatch2.NotificationCallbackListener;

import app.journey3.JourneyFragment;

import app.ui.clicks.ReadMoreLayoutListener;

public class CheckinDescriptionDialog extends DialogFragment {
    public static final int DEFAULT_STATE = 0;

    @BindView(R.id.tv_desc)
    public TextView tvDesc;

    public CheckinCallback callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.checkin_description_dialog, container, false);
        ButterKnife.bind(this, root);
        String desc = getArguments().getString("description");
        TextView tvDesc = this.tvDesc;
        String lessText = getString(R.string.less);
        // Keep the initial text in the tag before the layout listener resizes it
        if (tvDesc.getTag() == null) {
            tvDesc.setTag(tvDesc.getText());
        }
        // The listener gets this dialog, the text view and the "less" string. It is added before
        // setText, so it sees the layout that the new text triggers.
        tvDesc.getViewTreeObserver().addOnGlobalLayoutListener(new ReadMoreLayoutListener(this, tvDesc, lessText));
        this.tvDesc.setText(desc);
        return root;
    }

    @Override
    public void onDestroyView() {
        // The callback must be non-null and a NotificationCallbackListener whose target is a
        // JourneyFragment, or these casts fail.
        JourneyFragment journeyFragment = (JourneyFragment) ((NotificationCallbackListener) callback).target;
        journeyFragment.setState(1);
        journeyFragment.dialogShowing = false;
        super.onDestroyView();
    }

    public interface CheckinCallback{
    }
}
