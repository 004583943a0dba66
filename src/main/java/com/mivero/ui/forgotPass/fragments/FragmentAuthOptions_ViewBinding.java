/*
 * Binds the views of FragmentAuthOptions from an inflated layout, wires its click handlers, and
 * undoes both in unbind. The constructor looks up each required id, casts the view to the field's
 * type and stores it on the fragment. Four views also get a DebouncingOnClickListener and are kept
 * in private fields so that unbind can detach those listeners later. Both radio buttons go to
 * onTypeChange, which gets the clicked view to tell them apart.
 */
package com.mivero.ui.forgotPass.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chaos.view.PinView;
import com.mivero.R;
import com.mivero.views.IconRadioButton;
import com.mivero.views.IconRadioGroup;
import com.mivero.views.LoadingTextButton;

public class FragmentAuthOptions_ViewBinding implements Unbinder {
  private FragmentAuthOptions target;

  private View btnNextClickView;

  private View rbEmailClickView;

  private View rbMobileClickView;

  private View tvResendClickView;

  @UiThread
  public FragmentAuthOptions_ViewBinding(FragmentAuthOptions target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onNextClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", LoadingTextButton.class);
    btnNextClickView = view;
    // The debouncing listener ignores further clicks until the previous click's re-enable has run
    // on the main thread, so a double tap calls onNextClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick(p0);
      }
    });
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", IconRadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_email, "field 'rbEmail' and method 'onTypeChange'");
    target.rbEmail = Utils.castView(view, R.id.rb_email, "field 'rbEmail'", IconRadioButton.class);
    rbEmailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeChange(p0);
      }
    });
    target.peCode = Utils.findRequiredViewAsType(source, R.id.pe_code, "field 'peCode'", PinView.class);
    view = Utils.findRequiredView(source, R.id.rb_mobile, "field 'rbMobile' and method 'onTypeChange'");
    target.rbMobile = Utils.castView(view, R.id.rb_mobile, "field 'rbMobile'", IconRadioButton.class);
    rbMobileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeChange(p0);
      }
    });
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountDown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_resend, "field 'tvResend' and method 'onResendClick'");
    target.tvResend = Utils.castView(view, R.id.tv_resend, "field 'tvResend'", TextView.class);
    tvResendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onResendClick takes no parameter, so the clicked view is dropped here.
        target.onResendClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAuthOptions target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.rgType = null;
    target.rbEmail = null;
    target.peCode = null;
    target.rbMobile = null;
    target.tvCountDown = null;
    target.tvResend = null;

    // Listeners are cleared through the stored views, because the fragment's own fields were
    // nulled just above.
    btnNextClickView.setOnClickListener(null);
    btnNextClickView = null;
    rbEmailClickView.setOnClickListener(null);
    rbEmailClickView = null;
    rbMobileClickView.setOnClickListener(null);
    rbMobileClickView = null;
    tvResendClickView.setOnClickListener(null);
    tvResendClickView = null;
  }
}
