/*
 * Offers a user who answered negatively a way to report the problem. The positive button dismisses
 * the dialog, opens BugReportActivity and stores -1 under "times" in the "rate" preferences. The
 * "never" button stores the same -1 and dismisses, and the negative button only dismisses. The
 * view is built from the shared rate_us_dialog layout and wrapped in an AlertDialog through the
 * same createView, onViewCreated and createDialog sequence as the other rating dialogs.
 */
package com.mivero.ui.recent_activity.rate;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.mivero.ui.bug_report.BugReportActivity;

public class WhyNotDialog extends ImprovedDialogFragment {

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
        // Called by hand because the content view is built here and not returned from
        // onCreateView.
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
        question.setText("مشکلات با صحبت حل میشن، مشکلتو با ما در میون بذار");
        yes.setText("باشه");
        no.setText("الان که حالش نیست");


        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                // Started after the dismiss call but through the same fragment, whose activity is
                // still used on the next line for preferences.
                startActivity(new Intent(getActivity(), BugReportActivity.class));
                SharedPreferences prefs = getActivity().getSharedPreferences("rate", Context.MODE_PRIVATE);
                // Written on every tap of this button, so choosing to report has the same stored
                // effect as "never".
                prefs.edit().putInt("times", -1).commit();
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the "rate" preferences untouched.
                dismissAllowingStateLoss();
            }
        });

        // Given a label and listener here because LikeUsDialog hides this shared button.
        never.setText("دیگه نپرس");
        never.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences prefs = getActivity().getSharedPreferences("rate", Context.MODE_PRIVATE);
                prefs.edit().putInt("times", -1).commit();
                dismissAllowingStateLoss();

            }
        });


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
        // Touching outside cancels without writing to preferences.
        mBottomSheetDialog.setCanceledOnTouchOutside(true);
        return mBottomSheetDialog;

    }
}
