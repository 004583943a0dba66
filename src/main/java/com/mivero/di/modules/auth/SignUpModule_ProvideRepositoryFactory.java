/*
 * Yields a SharedPrefsRepository for SignUpActivity. get() goes through provideInstance, which
 * pulls the activity from the Provider and passes it to proxyProvideRepository, where
 * SignUpModule.provideRepository builds the repository and a null result is rejected.
 */
package com.mivero.di.modules.auth;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.signup.SignUpActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpModule_ProvideRepositoryFactory implements Factory<SharedPrefsRepository> {
  /**
   * Kept as a provider so each get() looks up the activity at call time.
   */
  private final Provider<SignUpActivity> activityProvider;

  public SignUpModule_ProvideRepositoryFactory(Provider<SignUpActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SharedPrefsRepository get() {
    return provideInstance(activityProvider);
  }

  public static SignUpModule_ProvideRepositoryFactory create(
      Provider<SignUpActivity> activityProvider) {
    return new SignUpModule_ProvideRepositoryFactory(activityProvider);
  }

  public static SharedPrefsRepository provideInstance(Provider<SignUpActivity> activityProvider) {
    return proxyProvideRepository(activityProvider.get());
  }

  public static SharedPrefsRepository proxyProvideRepository(SignUpActivity activity) {
    // Throws NullPointerException with this message if the module method returns null, because the
    // binding is non-@Nullable.
    return Preconditions.checkNotNull(SignUpModule.provideRepository(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
