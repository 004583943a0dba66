/*
 * Connects a DislikeDialog to its inflated views. The constructor fills the dialog's three page
 * fields and its text field from the source view, attaches a click listener for each reason, the
 * 'other' option and submit, and keeps each clicked view in a field of its own. Each listener is a
 * DebouncingOnClickListener that forwards to the matching annotated method on the dialog.
 * ButterKnife.bind, called from DislikeDialog.onCreate after the content view is set, is what
 * creates this object.
 */
package com.mivero.views;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DislikeDialog_ViewBinding implements Unbinder {

    /**
     * target is final so the anonymous listeners below can keep calling the dialog after the
     * constructor returns.
     */
    public DislikeDialog_ViewBinding(final DislikeDialog target, View source) {

        // findRequiredView throws if the id is absent from source, and castView throws if the view
        // is not of the named class; the quoted strings only label those errors.
        target.page1 = Utils.castView(Utils.findRequiredView(source, R.id.page1, "field 'page1'"), R.id.page1, "field 'page1'", LinearLayout.class);

        target.page2 = Utils.castView(Utils.findRequiredView(source, R.id.page2, "field 'page2'"), R.id.page2, "field 'page2'", LinearLayout.class);

        target.page3 = Utils.castView(Utils.findRequiredView(source, R.id.page3, "field 'page3'"), R.id.page3, "field 'page3'", LinearLayout.class);

        target.etDescription = Utils.castView(Utils.findRequiredView(source, R.id.et_description, "field 'etDescription'"), R.id.et_description, "field 'etDescription'", EditText.class);

        // One local is reused for every lookup. Each listener passes the clicked view through, and
        // that is how onItemClick tells the reasons apart by id.
        View view;

        view = Utils.findRequiredView(source, R.id.tv_fraud, "method 'onItemClick'");
        this.fraudButton = view;
        // DebouncingOnClickListener ignores a tap that arrives before the main thread has finished
        // with the previous one, so a quick double tap does not report a reason twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onItemClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_injury, "method 'onItemClick'");
        this.injuryButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onItemClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_spam, "method 'onItemClick'");
        this.spamButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onItemClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_nudity, "method 'onItemClick'");
        this.nudityButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onItemClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_hate, "method 'onItemClick'");
        this.hateButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onItemClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_violence, "method 'onItemClick'");
        this.violenceButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onItemClick(clicked);
            }
        });

        // tv_other carries both handlers, and the order is kept: onItemClick returns without
        // submitting for it, then onOtherClick shows the description page.
        view = Utils.findRequiredView(source, R.id.tv_other, "method 'onItemClick' and method 'onOtherClick'");
        this.otherButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onItemClick(clicked);
                target.onOtherClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onSubmitClick'");
        this.submitButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSubmitClick(clicked);
            }
        });
    }

    //region Fields
    public View fraudButton;
    public View injuryButton;
    public View spamButton;
    public View nudityButton;
    public View hateButton;
    public View violenceButton;
    public View otherButton;
    public View submitButton;
    //endregion
    @Override public void unbind() { }
}
