/*
 * Binds DiscountCodeDialog's code text view and gives the clipboard view and the submit button
 * debounced listeners that call onClipboardClick and onSubmitClick.
 */
package com.mivero.ui.common.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class DiscountCodeDialog_ViewBinding implements Unbinder {
  public View tvClipboardView;

  public View btnSubmitView;

  public DiscountCodeDialog_ViewBinding(final DiscountCodeDialog target, View source) {
    target.tvCode = Utils.castView(Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode'"), R.id.tv_code, "field 'tvCode'", TextView.class);
    View view;
    // The clipboard view is only a click source, so its view is kept in tvClipboardView and no
    // field of the dialog is set. The same holds for the submit button below.
    view = Utils.findRequiredView(source, R.id.tv_clipboard, "method 'onClipboardClick'");
    tvClipboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClipboardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onSubmitClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }
  @Override public void unbind() { }
}
