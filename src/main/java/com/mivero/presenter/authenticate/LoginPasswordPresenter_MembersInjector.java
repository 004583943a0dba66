/*
 * Sets the activity field of a LoginPasswordPresenter that already exists, taking the activity
 * from a provider each time injectMembers runs. The static injectActivity lets other code make the
 * same write with an activity it already holds.
 */
package com.mivero.presenter.authenticate;

import com.mivero.ui.login.LoginWithPasswordActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPasswordPresenter_MembersInjector implements MembersInjector<LoginPasswordPresenter> {
  private final Provider<LoginWithPasswordActivity> activityProvider;

  public LoginPasswordPresenter_MembersInjector(Provider<LoginWithPasswordActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<LoginPasswordPresenter> create(
      Provider<LoginWithPasswordActivity> activityProvider) {
    return new LoginPasswordPresenter_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(LoginPasswordPresenter instance) {
    // A fresh get() call runs on each injection, so which activity instance arrives depends on the
    // provider's scope.
    injectActivity(instance, activityProvider.get());
  }

  public static void injectActivity(LoginPasswordPresenter instance,
      LoginWithPasswordActivity activity) {
    // Writes the package-visible field directly. This is why activity cannot be private.
    instance.activity = activity;
  }
}
