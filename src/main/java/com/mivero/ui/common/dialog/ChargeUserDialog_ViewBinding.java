/*
 * Binds ChargeUserDialog's amount field and routes clicks on the btn_search view to onChargeClick,
 * which reads that field.
 */
package com.mivero.ui.common.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ChargeUserDialog_ViewBinding implements Unbinder {
  public View btnSearchView;

  public ChargeUserDialog_ViewBinding(final ChargeUserDialog target, View source) {
    target.etCharge = Utils.castView(Utils.findRequiredView(source, R.id.et_charge, "field 'etCharge'"), R.id.et_charge, "field 'etCharge'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onChargeClick'");
    btnSearchView = view;
    // The debounced listener keeps a quick double tap from calling onChargeClick twice before the
    // dialog has been dismissed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChargeClick();
      }
    });
  }
  @Override public void unbind() { }
}
