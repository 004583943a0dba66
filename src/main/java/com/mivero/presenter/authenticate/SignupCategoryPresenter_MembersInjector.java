/*
 * Writes the fragment and activity into a SignupCategoryPresenter that already exists.
 * injectMembers asks each provider for a new value on every call and then assigns the fields. The
 * two static methods make the single assignments, and SignupCategoryPresenter_Factory also calls
 * them right after construction.
 */
package com.mivero.presenter.authenticate;

import com.mivero.ui.signup.SignUpActivity;
import com.mivero.ui.signup.fragment.FragmentSignUpSuggestCategory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupCategoryPresenter_MembersInjector implements MembersInjector<SignupCategoryPresenter> {
  private final Provider<FragmentSignUpSuggestCategory> fragmentProvider;

  private final Provider<SignUpActivity> activityProvider;

  public SignupCategoryPresenter_MembersInjector(
      Provider<FragmentSignUpSuggestCategory> fragmentProvider,
      Provider<SignUpActivity> activityProvider) {
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<SignupCategoryPresenter> create(
      Provider<FragmentSignUpSuggestCategory> fragmentProvider,
      Provider<SignUpActivity> activityProvider) {
    return new SignupCategoryPresenter_MembersInjector(fragmentProvider, activityProvider);
  }

  @Override
  public void injectMembers(SignupCategoryPresenter instance) {
    // The fragment is set before the activity; neither write reads the other, so the order does
    // not change the result.
    injectFragment(instance, fragmentProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  public static void injectFragment(SignupCategoryPresenter instance,
      FragmentSignUpSuggestCategory fragment) {
    instance.fragment = fragment;
  }

  public static void injectActivity(SignupCategoryPresenter instance, SignUpActivity activity) {
    instance.activity = activity;
  }
}
