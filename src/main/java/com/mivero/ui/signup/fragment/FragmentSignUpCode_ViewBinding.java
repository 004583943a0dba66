/*
 * Connects FragmentSignUpCode's fields and click handlers to views in its inflated layout, and
 * undoes that on unbind. The constructor looks up each required view by id and assigns it to the
 * matching field. For the resend, confirm and back views it also installs a click listener that
 * calls the fragment's handler, and it keeps those three views. unbind clears the fragment's
 * fields and removes the three listeners, and it can succeed only once.
 */
package com.mivero.ui.signup.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.mivero.R;
import com.mivero.views.LoadingTextButton;

public class FragmentSignUpCode_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private FragmentSignUpCode target;

  /**
   * Views are kept only so unbind can remove the listeners installed on them.
   */
  private View tvResendView;

  private View btnConfirmView;

  private View tvBackView;

  @UiThread
  public FragmentSignUpCode_ViewBinding(final FragmentSignUpCode target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or has another type; the
    // quoted text names the field in that error.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountDown'", TextView.class);
    // A single lookup serves both the field and the click listener, so the same view instance gets
    // both.
    view = Utils.findRequiredView(source, R.id.tv_resend, "field 'tvResend' and method 'onResendClick'");
    target.tvResend = Utils.castView(view, R.id.tv_resend, "field 'tvResend'", TextView.class);
    tvResendView = view;
    // The debouncing listener suppresses repeated clicks arriving in quick succession before
    // calling the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResendClick();
      }
    });
    target.peCode = Utils.findRequiredViewAsType(source, R.id.pe_code, "field 'peCode'", PinEntryEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onConfirmClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", LoadingTextButton.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
    // tv_back is bound only to a handler, with no field; the handler receives the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onBackClick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSignUpCode target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.tvCountDown = null;
    target.tvResend = null;
    target.peCode = null;
    target.btnConfirm = null;

    // Removing the listeners drops the views' references to the fragment held inside the anonymous
    // listeners.
    tvResendView.setOnClickListener(null);
    tvResendView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
