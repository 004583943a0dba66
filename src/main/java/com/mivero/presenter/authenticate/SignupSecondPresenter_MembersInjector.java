/*
 * Fills the fragment and activity fields of an already constructed SignupSecondPresenter.
 * injectMembers resolves each provider once per call, fragment first, and writes the values
 * through the static helpers. SignupSecondPresenter_Factory also calls these helpers right after
 * construction. A later injection overwrites whatever the fields held.
 */
package com.mivero.presenter.authenticate;

import com.mivero.ui.signup.SignUpActivity;
import com.mivero.ui.signup.fragment.FragmentSignUpSecond;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupSecondPresenter_MembersInjector implements MembersInjector<SignupSecondPresenter> {
  private final Provider<FragmentSignUpSecond> fragmentProvider;

  private final Provider<SignUpActivity> activityProvider;

  public SignupSecondPresenter_MembersInjector(Provider<FragmentSignUpSecond> fragmentProvider,
      Provider<SignUpActivity> activityProvider) {
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<SignupSecondPresenter> create(
      Provider<FragmentSignUpSecond> fragmentProvider, Provider<SignUpActivity> activityProvider) {
    return new SignupSecondPresenter_MembersInjector(fragmentProvider, activityProvider);
  }

  @Override
  public void injectMembers(SignupSecondPresenter instance) {
    injectFragment(instance, fragmentProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  /**
   * This is a plain field write, possible because the presenter's fields are package-private in
   * this same package. A null argument is stored as given.
   */
  public static void injectFragment(SignupSecondPresenter instance,
      FragmentSignUpSecond fragment) {
    instance.fragment = fragment;
  }

  public static void injectActivity(SignupSecondPresenter instance, SignUpActivity activity) {
    instance.activity = activity;
  }
}
