/*
 * Binds the text field, country code picker and Next button of FragmentIdentityInput, and routes
 * debounced Next clicks to onNextClick, which takes no arguments. Only the button is kept here,
 * because it is the only view whose listener unbind must detach. unbind then nulls all three
 * fields and throws if called twice.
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
import com.hbb20.CountryCodePicker;

public class FragmentIdentityInput_ViewBinding implements Unbinder {
  private FragmentIdentityInput target;

  private View btnNextClickView;

  @UiThread
  public FragmentIdentityInput_ViewBinding(FragmentIdentityInput target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type.
    target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'etUser'", EditText.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onNextClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", LoadingTextButton.class);
    btnNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentIdentityInput target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUser = null;
    target.ccp = null;
    target.btnNext = null;

    btnNextClickView.setOnClickListener(null);
    btnNextClickView = null;
  }
}
