/*
 * Connects StartActivity's views after inflation: it finds rv_back as a RecyclerView and ll_main,
 * and routes clicks on btn_login and btn_register to onLoginClick and onSignupClick.
 * findRequiredView throws if an id is absent, naming the field or method in the message.
 * DebouncingOnClickListener drops a click that arrives right after another one.
 */
package com.mivero.ui.login;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StartActivity_ViewBinding implements Unbinder {
  public View registerButton;

  public View loginButton;

  public StartActivity_ViewBinding(final StartActivity target, View source) {
    target.rvBack = Utils.castView(Utils.findRequiredView(source, R.id.rv_back, "field 'rvBack'"), R.id.rv_back, "field 'rvBack'", RecyclerView.class);
    target.llMain = Utils.findRequiredView(source, R.id.ll_main, "field 'llMain'");
    loginButton = Utils.findRequiredView(source, R.id.btn_login, "method 'onLoginClick'");
    loginButton.setOnClickListener(new  DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick(p0);
      }});
    registerButton = Utils.findRequiredView(source, R.id.btn_register, "method 'onSignupClick'");
    registerButton.setOnClickListener(new  DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignupClick(p0);
      }});
  }
  @Override public void unbind() { }
}
