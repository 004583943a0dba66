/*
 * Yields a SharedPrefsRepository for ForgotPasswordActivity. get() goes through provideInstance,
 * which pulls the activity from the Provider and hands it to proxyProvideRepository, where
 * ForgetPassModule.provideRepository builds the repository. The static create and proxy entry
 * points serve callers that do not hold a factory.
 */
package com.mivero.di.modules.auth;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.forgotPass.ForgotPasswordActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPassModule_ProvideRepositoryFactory implements Factory<SharedPrefsRepository> {
  /**
   * Holding the provider defers the activity lookup until each get() call.
   */
  private final Provider<ForgotPasswordActivity> activityProvider;

  public ForgetPassModule_ProvideRepositoryFactory(
      Provider<ForgotPasswordActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SharedPrefsRepository get() {
    return provideInstance(activityProvider);
  }

  public static ForgetPassModule_ProvideRepositoryFactory create(
      Provider<ForgotPasswordActivity> activityProvider) {
    return new ForgetPassModule_ProvideRepositoryFactory(activityProvider);
  }

  public static SharedPrefsRepository provideInstance(
      Provider<ForgotPasswordActivity> activityProvider) {
    return proxyProvideRepository(activityProvider.get());
  }

  public static SharedPrefsRepository proxyProvideRepository(ForgotPasswordActivity activity) {
    // Throws NullPointerException with this message when the module method returns null, as the
    // binding is declared non-@Nullable.
    return Preconditions.checkNotNull(ForgetPassModule.provideRepository(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
