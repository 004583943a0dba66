/*
 * Assigns the fragment and activity fields of an existing SignupFirstPresenter. injectMembers
 * pulls a value from each provider on every call. The static setters make the single writes, and
 * SignupFirstPresenter_Factory calls them after construction. The fields are written directly, so
 * they must stay visible within the package.
 */
package com.mivero.presenter.authenticate;

import com.mivero.ui.signup.SignUpActivity;
import com.mivero.ui.signup.fragment.FragmentSignUpFirst;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupFirstPresenter_MembersInjector implements MembersInjector<SignupFirstPresenter> {
  private final Provider<FragmentSignUpFirst> fragmentProvider;

  private final Provider<SignUpActivity> activityProvider;

  public SignupFirstPresenter_MembersInjector(
      Provider<FragmentSignUpFirst> fragmentProvider, Provider<SignUpActivity> activityProvider) {
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<SignupFirstPresenter> create(
      Provider<FragmentSignUpFirst> fragmentProvider, Provider<SignUpActivity> activityProvider) {
    return new SignupFirstPresenter_MembersInjector(fragmentProvider, activityProvider);
  }

  @Override
  public void injectMembers(SignupFirstPresenter instance) {
    // Each call asks the providers again, so repeated injection may replace the earlier fragment
    // and activity.
    injectFragment(instance, fragmentProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  public static void injectFragment(SignupFirstPresenter instance, FragmentSignUpFirst fragment) {
    instance.fragment = fragment;
  }

  public static void injectActivity(SignupFirstPresenter instance, SignUpActivity activity) {
    instance.activity = activity;
  }
}
