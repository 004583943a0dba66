/*
 * Sets the activity field of a SignupPresenter from a provider, either through a MembersInjector
 * built by create or directly through the static injectActivity helper. injectMembers asks the
 * provider for a value on every call and passes it to that helper.
 */
package com.mivero.presenter.authenticate;

import com.mivero.ui.signup.SignUpActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupPresenter_MembersInjector implements MembersInjector<SignupPresenter> {
  private final Provider<SignUpActivity> activityProvider;

  public SignupPresenter_MembersInjector(Provider<SignUpActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<SignupPresenter> create(Provider<SignUpActivity> activityProvider) {
    return new SignupPresenter_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(SignupPresenter instance) {
    // The provider is resolved at injection time, not when the injector is built, so each
    // injection can receive a different activity.
    injectActivity(instance, activityProvider.get());
  }

  public static void injectActivity(SignupPresenter instance, SignUpActivity activity) {
    instance.activity = activity;
  }
}
