/*
 * Binds TourPermissionDialog's layout to its click handler. It looks up the required btn_submit
 * view in the inflated layout, keeps it in btnSubmitView and forwards its clicks to onSubmitClick.
 */
package com.mivero.ui.common.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TourPermissionDialog_ViewBinding implements Unbinder {
    public View btnSubmitView;

    public TourPermissionDialog_ViewBinding(final TourPermissionDialog target, View source) {

        View view;
        // Throws if btn_submit is absent from source; the description names the bound method in
        // that error.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onSubmitClick'");
        btnSubmitView = view;
        // The debouncing listener drops further clicks that arrive before the current one
        // finishes, so a double tap runs onSubmitClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmitClick();
            }
        });
    }

    @Override
    public void unbind() {

    }
}
