/*
 * Factory that builds a SharedPrefsRepository for OfflineCheckinsModule. get() pulls the
 * OfflineCheckinsActivity from its Provider and passes it to
 * OfflineCheckinsModule.provideRepository, then rejects a null result. The static create builds
 * the factory from a Provider.
 */
package com.mivero.di.modules.offline;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.offline.OfflineCheckinsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineCheckinsModule_ProvideRepositoryFactory implements Factory<SharedPrefsRepository> {
  private final Provider<OfflineCheckinsActivity> activityProvider;

  public OfflineCheckinsModule_ProvideRepositoryFactory(
      Provider<OfflineCheckinsActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SharedPrefsRepository get() {
    return provideInstance(activityProvider);
  }

  public static OfflineCheckinsModule_ProvideRepositoryFactory create(
      Provider<OfflineCheckinsActivity> activityProvider) {
    return new OfflineCheckinsModule_ProvideRepositoryFactory(activityProvider);
  }

  public static SharedPrefsRepository provideInstance(
      Provider<OfflineCheckinsActivity> activityProvider) {
    // The activity is fetched on every call and no result is cached, so each get() yields a new
    // repository.
    return proxyProvideRepository(activityProvider.get());
  }

  public static SharedPrefsRepository proxyProvideRepository(OfflineCheckinsActivity activity) {
    // Throws a NullPointerException with this message when provideRepository returns null.
    return Preconditions.checkNotNull(OfflineCheckinsModule.provideRepository(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
