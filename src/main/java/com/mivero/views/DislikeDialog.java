/*
 * A report dialog whose subclasses decide what submitReport does with a chosen ReportReason. Six
 * reasons submit at once from onItemClick with an empty description. The 'other' option instead
 * reveals page3, and there the typed text is sent with OTHER when the submit button is pressed,
 * which also dismisses the dialog. ButterKnife wires the views and click methods in onCreate
 * through DislikeDialog_ViewBinding.
 */
package com.mivero.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;

import app.model.types.ReportReason;

/**
 * Show a dialog to enter dislike type
 */
public abstract class DislikeDialog extends Dialog {

    @BindView(R.id.page1)
    public LinearLayout page1;

    @BindView(R.id.page2)
    public LinearLayout page2;

    @BindView(R.id.page3)
    public LinearLayout page3;

    @BindView(R.id.et_description)
    public EditText etDescription;

    public DislikeDialog(Context context) {
        super(context);
    }

    public abstract void submitReport(ReportReason reportReason, String description);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background stops the default dialog background being drawn behind
        // the layout. The framework requires requestWindowFeature to run before setContentView.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_dislike);
        // Binding must follow setContentView; otherwise the required views are not found and the
        // binding throws.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @OnClick({R.id.tv_fraud, R.id.tv_injury, R.id.tv_spam, R.id.tv_nudity, R.id.tv_hate, R.id.tv_violence, R.id.tv_other})
    public void onItemClick(View view) {
        // FRAUD is only the starting value; each bound id except tv_other sets its own reason
        // below.
        ReportReason reportReason = ReportReason.FRAUD;
        switch (view.getId()) {
            case R.id.tv_fraud: {
                reportReason = ReportReason.FRAUD;
                break;
            }
            case R.id.tv_injury: {
                reportReason = ReportReason.SELF_INJURY;
                break;
            }
            case R.id.tv_spam: {
                reportReason = ReportReason.SPAM;
                break;
            }
            case R.id.tv_nudity: {
                reportReason = ReportReason.NUDITY;
                break;
            }
            case R.id.tv_hate: {
                reportReason = ReportReason.HATE_SPEECH;
                break;
            }
            case R.id.tv_violence: {
                reportReason = ReportReason.VIOLENCE;
                break;
            }
            case R.id.tv_other: {
                // OTHER is sent from onSubmitClick, with the description typed on page3.
                return;
            }
        }
        // The dialog stays open after these submissions; onSubmitClick is the path that dismisses
        // it.
        submitReport(reportReason, "");

    }

    /**
     * tv_other is also bound to onItemClick, which returns without submitting for it; tapping it
     * switches to page3.
     */
    @OnClick(R.id.tv_other)
    public void onOtherClick(View view) {
        // page1 and page2 are hidden so page3, with the description field, is the only page shown.
        page1.setVisibility(View.GONE);
        page2.setVisibility(View.GONE);
        page3.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_submit)
    public void onSubmitClick(View view) {
        // OTHER submission, carrying the entered text, after which the dialog closes.
        submitReport(ReportReason.OTHER, etDescription.getText().toString());
        dismiss();
    }

}
