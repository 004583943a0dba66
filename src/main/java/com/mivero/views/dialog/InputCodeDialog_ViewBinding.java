/*
 * Binds the code input, error text and submit button into the dialog, and attaches debouncing
 * click listeners: submit calls onSubmitClick and cancel calls onCancelClick. The submit view is
 * both a field and a click target, so it is looked up once and reused for both.
 */
package com.mivero.views.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.LoadingTextButton;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class InputCodeDialog_ViewBinding implements Unbinder {

    @Override
    @CallSuper
    public void unbind() {
    }

    public InputCodeDialog_ViewBinding(final InputCodeDialog target, View source) {
        View view;
        target.etCode = Utils.castView(Utils
                .findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'", EditText.class);
        target.tvError = Utils.castView(Utils
                .findRequiredView(source, R.id.tv_error, "field 'tvError'"), R.id.tv_error, "field 'tvError'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmitClick'");
        // The cast fails unless the layout's btn_submit is a LoadingTextButton. onSubmitClick
        // needs that type for its loading flag.
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", LoadingTextButton.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSubmitClick();
            }
        });
        // The cancel view has no field on the dialog and is kept only here in tvCancel.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClick'");
        tvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCancelClick();
            }
        });
    }

    public View btnSubmitView;
    public View tvCancel;
}
