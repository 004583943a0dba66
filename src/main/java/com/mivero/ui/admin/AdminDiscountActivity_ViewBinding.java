/*
 * Binds AdminDiscountActivity's toolbar, delete button and code field, and routes delete-button
 * taps through a debouncing listener to onSearchClick.
 */
package com.mivero.ui.admin;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.LoadingTextButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdminDiscountActivity_ViewBinding implements Unbinder {
    public View deleteButtonView;

    @UiThread
    public AdminDiscountActivity_ViewBinding(AdminDiscountActivity target, View source) {
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        // btn_delete is both a field and a click target, so one lookup feeds the LoadingTextButton
        // cast for the activity and the plain view kept here.
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onSearchClick'");
        target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", LoadingTextButton.class);
        deleteButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSearchClick();
            }
        });
        // etCode is bound after the listener is attached, but taps reach doClick only after this
        // UI-thread constructor returns, so onSearchClick finds it set.
        target.etCode = Utils.castView(Utils.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'", EditText.class);
    }

    @Override
    public void unbind() {
        // The bound views are not released.
    }

}
