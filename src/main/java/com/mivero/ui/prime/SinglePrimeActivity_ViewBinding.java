/*
 * Wires debounced clicks for SinglePrimeActivity: tv_clear calls onClearClick and iv_copy calls
 * onCopyClick. Both ids must exist under the root view, or findRequiredView fails.
 */
package com.mivero.ui.prime;

import android.view.View;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class SinglePrimeActivity_ViewBinding implements Unbinder {
  public View clearView;
  public View copyView;

  public SinglePrimeActivity_ViewBinding(SinglePrimeActivity target, View view) {
    clearView = Utils.findRequiredView(view, R.id.tv_clear, "method 'onClearClick'");
    clearView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClearClick();
      }
    });
    copyView = Utils.findRequiredView(view, R.id.iv_copy, "method 'onCopyClick'");
    copyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCopyClick();
      }
    });
  }

  /**
   * unbind has an empty body, so both listeners stay attached.
   */
  @Override public void unbind() { }
}
