/*
 * Displays a user's credit: the level name, the level, a whole-number score, a fixed medal image
 * and the credit's own image, all filled in onCreate from the entity and activity given to the
 * constructor. Tapping the leader area dismisses the dialog and opens LeaderActivity with
 * competition set to false.
 */
package com.mivero.views.dialog;

import app.social.action.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.UserCreditEntity;
import com.mivero.ui.leader.LeaderActivity;

import app.media2.ImageUtils;

import java.util.Locale;

public class CreditDialog extends Dialog {

    @BindView(R.id.iv_image)
    public ImageView ivImage;
    @BindView(R.id.tv_level_name)
    public TextView tvLevelName;
    @BindView(R.id.tv_level)
    public TextView tvLevel;
    @BindView(R.id.tv_score)
    public TextView tvScore;
    @BindView(R.id.iv_level)
    public ImageView ivLevel;
    public UserCreditEntity credit;
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.credit_dialog);
        // credit must be non-null by the time the dialog is first shown, since the setText calls
        // below read it straight after binding.
        ButterKnife.bind(this, getWindow().getDecorView());
        tvLevelName.setText(credit.getLevelName());
        tvLevel.setText(Utils.newBuilder("lvl")
                .append(credit.getLevel())
                .toString());
        // %.0f prints no decimals, rounding half up. For example, 1234.6 shows as 1235, using the
        // device locale.
        tvScore.setText(String.format(Locale.getDefault(), "%.0f", credit.getScore()));
        // Glide is scoped to the activity, so both image loads follow that activity's lifecycle.
        Glide.with(activity)
                .asDrawable()
                .load("https://statics.appserver.example/img/medals.png")
                .apply(ImageUtils.defaultOptions())
                .into(ivImage);
        Glide.with(activity)
                .load(credit.getImageUrl())

                .apply(ImageUtils.defaultOptions())
                .into(ivLevel);

    }

    public CreditDialog(@NonNull Activity context, UserCreditEntity credit) {
        super(context);
        this.activity = context;
        this.credit = credit;
    }

    @OnClick
    public void onUpdateClick() {
        // The dialog is dismissed, not hidden, so it is released before LeaderActivity starts.
        dismiss();
        activity.startActivity(new Intent(activity, LeaderActivity.class).putExtra("competition", false));
    }
}
