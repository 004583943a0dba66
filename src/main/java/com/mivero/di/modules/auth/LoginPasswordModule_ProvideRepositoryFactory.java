/*
 * Produces a SharedPrefsRepository for LoginWithPasswordActivity. get() delegates to
 * provideInstance, which fetches the activity from the Provider and gives it to
 * proxyProvideRepository, where LoginPasswordModule.provideRepository constructs the repository.
 * The static create and proxy methods let code obtain the binding without first building a
 * factory.
 */
package com.mivero.di.modules.auth;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.login.LoginWithPasswordActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginPasswordModule_ProvideRepositoryFactory implements Factory<SharedPrefsRepository> {
  /**
   * The provider is stored instead of the activity, so the lookup happens on each get() rather
   * than once.
   */
  private final Provider<LoginWithPasswordActivity> activityProvider;

  public LoginPasswordModule_ProvideRepositoryFactory(
      Provider<LoginWithPasswordActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SharedPrefsRepository get() {
    return provideInstance(activityProvider);
  }

  public static LoginPasswordModule_ProvideRepositoryFactory create(
      Provider<LoginWithPasswordActivity> activityProvider) {
    return new LoginPasswordModule_ProvideRepositoryFactory(activityProvider);
  }

  public static SharedPrefsRepository provideInstance(
      Provider<LoginWithPasswordActivity> activityProvider) {
    return proxyProvideRepository(activityProvider.get());
  }

  public static SharedPrefsRepository proxyProvideRepository(LoginWithPasswordActivity activity) {
    // If the module returns null, this raises NullPointerException with the message, since the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(LoginPasswordModule.provideRepository(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
