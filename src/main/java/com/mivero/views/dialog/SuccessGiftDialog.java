/*
 * Shows how many points a redeemed gift added, formatted into a localized string in onCreate.
 * Tapping the cancel view hides it. The score is fixed when the dialog is constructed.
 */
package com.mivero.views.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;

public class SuccessGiftDialog extends Dialog {

    @BindView(R.id.tv_score)
    public TextView tvScore;
    public Activity activity;
    public int score;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.success_gift_dialog);
        ButterKnife.bind(this, getWindow().getDecorView());
        // The score is passed as a format argument, so the string resource needs a matching
        // integer placeholder.
        tvScore.setText(activity.getString(R.string.points_added_to_your_points, score));
    }

    public SuccessGiftDialog(@NonNull Activity context, int point) {
        super(context);
        this.activity = context;
        this.score = point;
    }

    @OnClick
    public void onCancelClick() {
        hide();
    }
}
