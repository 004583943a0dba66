/*
 * Asks a user who answered positively to rate the app. The positive button dismisses the dialog,
 * tries to open the app's details page in the com.farsitel.bazaar store, shows a thank-you toast
 * when that store cannot handle the intent, and then stores -1 under "times" in the "rate"
 * preferences. The "never" button stores the same -1 without opening the store, while the negative
 * button only dismisses. It uses the same view-and-dialog building sequence as LikeUsDialog.
 */
package com.mivero.ui.recent_activity.rate;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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
import android.widget.Toast;

import com.mivero.R;
import com.mivero.ui.ImprovedDialogFragment;

public class RateUpDialog extends ImprovedDialogFragment {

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
        // Called by hand because the content view is built here and handed to the AlertDialog
        // rather than returned from onCreateView.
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
        question.setText("خوشحالیم که خوشحالی...لطفا به ما امتیاز بدید");
        yes.setText("اینم امتیاز شما");
        no.setText("فعلا حسش نیست");


        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                try {
                    // The intent is bound to one package, so if that package is not installed
                    // startActivity throws ActivityNotFoundException, which the catch turns into a
                    // toast.
                    Intent intent = new Intent(Intent.ACTION_EDIT);
                    intent.setData(Uri.parse("bazaar://details?id=" + "com.mivero"));
                    intent.setPackage("com.farsitel.bazaar");
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getContext(), "ممنون از شما :)", Toast.LENGTH_SHORT).show();
                }
                // Runs after the try block whether the store opened or not, so a tap on this
                // button always stores -1.
                SharedPreferences prefs = getActivity().getSharedPreferences("rate", Context.MODE_PRIVATE);
                // commit writes synchronously on the UI thread, so the value is saved before the
                // handler returns.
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

        // Label and listener are set here because the shared layout's button is hidden in
        // LikeUsDialog.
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
        // Touching outside cancels without writing to preferences, the same as the negative
        // button.
        mBottomSheetDialog.setCanceledOnTouchOutside(true);
        return mBottomSheetDialog;

    }
}
