/*
 * Asks the user a first rating question and forwards to one of two follow-up dialogs: the positive
 * button opens RateUpDialog and the negative opens WhyNotDialog, each dismissing this one after
 * showing the next. The dialog is built in onCreateDialog by inflating the shared rate_us_dialog
 * layout, passing it to onViewCreated, then wrapping it in an AlertDialog. The third button in
 * that layout is hidden here, so this step cannot turn the prompt off.
 */
package com.mivero.ui.recent_activity.rate;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mivero.R;
import com.mivero.ui.ImprovedDialogFragment;

public class LikeUsDialog extends ImprovedDialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Centers the dialog window before deferring to the superclass for the view.
        Window window = getDialog().getWindow();
        if (window != null)
            window.setGravity(Gravity.CENTER);
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog;
        View rateView = createView();
        // Called by hand because the content view is built here and handed to the AlertDialog, not
        // returned from onCreateView.
        onViewCreated(rateView, savedInstanceState);
        dialog = createDialog(rateView);
        return dialog;
    }


    private View createView() {
        FragmentActivity activity = getActivity();
        View round = activity.getLayoutInflater().inflate(R.layout.rate_us_dialog, null);
        TextView question = (TextView) round.findViewById(R.id.question);
        TextView yes = (TextView) round.findViewById(R.id.yes);
        TextView no = (TextView) round.findViewById(R.id.no);
        TextView never = (TextView) round.findViewById(R.id.never);
        question.setText("\u062a\u0648\u06cc \u062f\u06cc\u062a\u0627\u0634\u0647\u0631 \u062e\u0648\u0634 \u0645\u06cc\u06af\u0630\u0631\u0647\u061f");
        yes.setText("بله");
        no.setText("نه خیلی");

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RateUpDialog rateUpDialog = new RateUpDialog();
                // The next dialog is shown on the same fragment manager first; the state-loss
                // variant avoids an exception if this one is dismissed after state was saved.
                rateUpDialog.show(getFragmentManager(), "rate");
                dismissAllowingStateLoss();
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WhyNotDialog whyNotDialog = new WhyNotDialog();
                whyNotDialog.show(getFragmentManager(), "not");
                dismissAllowingStateLoss();

            }
        });

        // Hidden only here; both follow-up dialogs give this button a label and a listener.
        never.setVisibility(View.GONE);


        return round;
    }

    private Dialog createDialog(View view) {
        FragmentActivity activity = getActivity();
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
        mBuilder.setView(view);
        AlertDialog mBottomSheetDialog = mBuilder.create();
        Window window = mBottomSheetDialog.getWindow();
        if (window != null)
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside cancels the dialog, which writes nothing, like the negative button.
        mBottomSheetDialog.setCanceledOnTouchOutside(true);
        return mBottomSheetDialog;

    }
}
