/*
 * Produces SharedPrefsRepository for CheckinsActivity by looking the activity up through the
 * stored provider on each get() and calling BusinessCheckinsModule.provideRepository, which
 * constructs a new repository around it. No instance is kept between calls, so each get() returns
 * a separate repository.
 */
package com.mivero.di.modules.business;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.business.checkins.CheckinsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessCheckinsModule_ProvideRepositoryFactory implements Factory<SharedPrefsRepository> {
  private final Provider<CheckinsActivity> activityProvider;

  public BusinessCheckinsModule_ProvideRepositoryFactory(
      Provider<CheckinsActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static BusinessCheckinsModule_ProvideRepositoryFactory create(
      Provider<CheckinsActivity> activityProvider) {
    return new BusinessCheckinsModule_ProvideRepositoryFactory(activityProvider);
  }

  public static SharedPrefsRepository provideInstance(
      Provider<CheckinsActivity> activityProvider) {
    return proxyProvideRepository(activityProvider.get());
  }

  /**
   * Direct path for callers holding the activity; the module result is passed through a non-null
   * check that throws NullPointerException with the message shown.
   */
  public static SharedPrefsRepository proxyProvideRepository(CheckinsActivity activity) {
    return Preconditions.checkNotNull(BusinessCheckinsModule.provideRepository(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SharedPrefsRepository get() {
    return provideInstance(activityProvider);
  }
}
