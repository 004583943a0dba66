/*
 * Sets AuthOptionsPresenter's package-visible activity field. injectMembers takes the value from
 * its provider; injectActivity assigns a given activity and is also used by
 * AuthOptionsPresenter_Factory.
 */
package com.mivero.presenter.forgotPass;

import com.mivero.ui.forgotPass.ForgotPasswordActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthOptionsPresenter_MembersInjector implements MembersInjector<AuthOptionsPresenter> {
  private final Provider<ForgotPasswordActivity> activityProvider;

  public AuthOptionsPresenter_MembersInjector(Provider<ForgotPasswordActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<AuthOptionsPresenter> create(
      Provider<ForgotPasswordActivity> activityProvider) {
    return new AuthOptionsPresenter_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(AuthOptionsPresenter instance) {
    // The provider is read on each call rather than cached.
    injectActivity(instance, activityProvider.get());
  }

  public static void injectActivity(AuthOptionsPresenter instance,
      ForgotPasswordActivity activity) {
    instance.activity = activity;
  }
}
