/*
 * Supplies a SharedPrefsRepository for the verification screen by resolving the
 * VerificationActivity from the stored provider at each get() and handing it to
 * VerificationModule.provideRepository. The result is not cached here, so repeated get() calls
 * invoke the module method again.
 */
package com.mivero.di.modules.auth;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.verification.VerificationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationModule_ProvideRepositoryFactory implements Factory<SharedPrefsRepository> {
  private final Provider<VerificationActivity> activityProvider;

  public VerificationModule_ProvideRepositoryFactory(
      Provider<VerificationActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static VerificationModule_ProvideRepositoryFactory create(
      Provider<VerificationActivity> activityProvider) {
    return new VerificationModule_ProvideRepositoryFactory(activityProvider);
  }

  public static SharedPrefsRepository provideInstance(
      Provider<VerificationActivity> activityProvider) {
    return proxyProvideRepository(activityProvider.get());
  }

  /**
   * Callable directly with an activity; a null return from the module method becomes a
   * NullPointerException carrying the message shown.
   */
  public static SharedPrefsRepository proxyProvideRepository(VerificationActivity activity) {
    return Preconditions.checkNotNull(VerificationModule.provideRepository(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SharedPrefsRepository get() {
    return provideInstance(activityProvider);
  }
}
