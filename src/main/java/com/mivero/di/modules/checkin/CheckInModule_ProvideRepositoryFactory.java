/*
 * Lets the graph obtain a SharedPrefsRepository for the check-in screen. The instance get
 * delegates to the static provideInstance, which reads the current CheckinActivity from the stored
 * provider and passes it to proxyProvideRepository, where CheckInModule builds the repository and
 * a null result is rejected.
 */
package com.mivero.di.modules.checkin;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.checkin.CheckinActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInModule_ProvideRepositoryFactory implements Factory<SharedPrefsRepository> {
  private final Provider<CheckinActivity> activityProvider;

  public CheckInModule_ProvideRepositoryFactory(Provider<CheckinActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SharedPrefsRepository get() {
    return provideInstance(activityProvider);
  }

  public static CheckInModule_ProvideRepositoryFactory create(
      Provider<CheckinActivity> activityProvider) {
    return new CheckInModule_ProvideRepositoryFactory(activityProvider);
  }

  /**
   * Calls activityProvider.get() each time rather than caching, so each repository is built from
   * whatever activity the provider currently yields.
   */
  public static SharedPrefsRepository provideInstance(Provider<CheckinActivity> activityProvider) {
    return proxyProvideRepository(activityProvider.get());
  }

  public static SharedPrefsRepository proxyProvideRepository(CheckinActivity activity) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        CheckInModule.provideRepository(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
