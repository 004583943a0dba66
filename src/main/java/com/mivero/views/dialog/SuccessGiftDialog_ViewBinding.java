/*
 * Binds the score text into the success dialog and hooks the cancel view to onCancelClick through
 * a debouncing listener, keeping that view in tvCancel.
 */
package com.mivero.views.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class SuccessGiftDialog_ViewBinding implements Unbinder {
    @Override
    @CallSuper
    public void unbind() {
    }

    public SuccessGiftDialog_ViewBinding(final SuccessGiftDialog target, View source) {
        View view;
        // Binding throws if tv_score is missing or is not a TextView. onCreate needs that view to
        // show the score.
        target.tvScore = Utils.castView(Utils
                .findRequiredView(source, R.id.tv_score, "field 'tvScore'"), R.id.tv_score, "field 'tvScore'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClick'");
        tvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCancelClick();
            }
        });
    }

    public View tvCancel;
}
