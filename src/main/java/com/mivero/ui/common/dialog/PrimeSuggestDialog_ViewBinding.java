/*
 * Binds PrimeSuggestDialog's answer list and routes debounced clicks on btn_submit to
 * onSubmitClick, which closes the dialog. The button is looked up only to attach that listener,
 * since the dialog has no field for it.
 */
package com.mivero.ui.common.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PrimeSuggestDialog_ViewBinding implements Unbinder {

    public PrimeSuggestDialog_ViewBinding(final PrimeSuggestDialog target, View source) {
        target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
        View view;
        // Required lookup: a layout without btn_submit fails at bind time.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onSubmitClick'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View _view) {
                target.onSubmitClick();
            }
        });
    }

    public View submitView;

    /**
     * Nothing is released; the listener stays on the button.
     */
    @Override public void unbind() { }
}
