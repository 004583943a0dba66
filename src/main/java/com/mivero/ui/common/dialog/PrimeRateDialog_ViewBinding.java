/*
 * Binds the rating bar, comment field and submit button of PrimeRateDialog by id and forwards
 * debounced submit clicks to onSubmitClick. Every lookup is required and every cast is checked, so
 * a missing id or a view of another type fails when the dialog binds. unbind does nothing, so the
 * fields keep their views afterwards.
 */
package com.mivero.ui.common.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.LoadingTextButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PrimeRateDialog_ViewBinding implements Unbinder {

    public PrimeRateDialog_ViewBinding(final PrimeRateDialog target, View source) {
        target.rbRate = Utils.castView(Utils.findRequiredView(source, R.id.rb_rate, "field 'rbRate'"), R.id.rb_rate, "field 'rbRate'", RatingBar.class);
        target.etComment = Utils.castView(Utils.findRequiredView(source, R.id.et_comment, "field 'etComment'"), R.id.et_comment, "field 'etComment'", EditText.class);
        View view;
        // One lookup serves both the btnSubmit field and the click listener.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmitClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", LoadingTextButton.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View _view) {
                target.onSubmitClick();
            }
        });
    }

    public View submitView;

    @Override public void unbind() { }
}
