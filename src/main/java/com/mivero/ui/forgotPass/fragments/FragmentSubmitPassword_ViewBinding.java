/*
 * Looks up the fragment's password field and next button in an inflated layout and stores them in
 * the fragment's fields. It also routes clicks on the button to onNextClick. unbind reverses all
 * of this, so after it runs the fragment no longer holds the views and the button no longer calls
 * the fragment.
 */
package com.mivero.ui.forgotPass.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivero.R;
import com.mivero.views.LoadingTextButton;

public class FragmentSubmitPassword_ViewBinding implements Unbinder {
  private FragmentSubmitPassword target;

  private View btnNextView;

  @UiThread
  public FragmentSubmitPassword_ViewBinding(final FragmentSubmitPassword target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout or the view is not an EditText, so a layout
    // change fails at bind time rather than later.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onNextClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", LoadingTextButton.class);
    btnNextView = view;
    // The debouncing listener ignores extra clicks that arrive before it re-arms, so a double tap
    // sends one reset request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSubmitPassword target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassword = null;
    target.btnNext = null;

    // Removing the listener drops the button's reference back to the fragment.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
