/*
 * Binds LabelsDialog's list and submit button by id and routes debounced clicks on the button to
 * onSubmitClick. One lookup serves both the btnSubmit field and the click source. That field's
 * loading flag is what onSubmitClick checks before sending again.
 */
package com.mivero.ui.common.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.LoadingTextButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LabelsDialog_ViewBinding implements Unbinder {

    public LabelsDialog_ViewBinding(final LabelsDialog target, View source) {
        target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmitClick'");
        // The cast fails at bind time if btn_submit in the layout is not a LoadingTextButton.
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", LoadingTextButton.class);
        submitView = view;
        // The debouncing listener filters repeated clicks before they reach onSubmitClick, which
        // adds its own loading-flag guard.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View _view) {
                target.onSubmitClick();
            }
        });
    }

    public View submitView;

    /**
     * Does nothing; the submit listener stays attached.
     */
    @Override public void unbind() { }
}
