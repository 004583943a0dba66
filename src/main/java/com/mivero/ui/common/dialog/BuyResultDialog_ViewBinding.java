/*
 * Binds BuyResultDialog's result text view and routes clicks on the submit button to onCloseClick.
 */
package com.mivero.ui.common.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class BuyResultDialog_ViewBinding implements Unbinder {
  /**
   * Holds the submit button view that received the click listener.
   */
  public View btnSubmitView;

  public BuyResultDialog_ViewBinding(final BuyResultDialog target, View source) {
    target.tvResult = Utils.castView(Utils.findRequiredView(source, R.id.tv_result, "field 'tvResult'"), R.id.tv_result, "field 'tvResult'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onCloseClick'");
    btnSubmitView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first click's reset has
    // run on the main thread, so a quick double tap calls onCloseClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }
  @Override public void unbind() { }
}
