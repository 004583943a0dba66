/*
 * Produces SharedPrefsRepository for BusinessActivity: each get() resolves the activity through
 * the stored provider and calls BusinessModule.provideRepository, which constructs a new
 * repository around it. No instance is retained, so each get() returns a separate repository.
 */
package com.mivero.di.modules.business;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.business.BusinessActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_ProvideRepositoryFactory implements Factory<SharedPrefsRepository> {
  private final Provider<BusinessActivity> activityProvider;

  public BusinessModule_ProvideRepositoryFactory(Provider<BusinessActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static BusinessModule_ProvideRepositoryFactory create(
      Provider<BusinessActivity> activityProvider) {
    return new BusinessModule_ProvideRepositoryFactory(activityProvider);
  }

  public static SharedPrefsRepository provideInstance(Provider<BusinessActivity> activityProvider) {
    return proxyProvideRepository(activityProvider.get());
  }

  /**
   * Usable directly with an activity; the result passes a non-null check that throws
   * NullPointerException with the message shown.
   */
  public static SharedPrefsRepository proxyProvideRepository(BusinessActivity activity) {
    return Preconditions.checkNotNull(BusinessModule.provideRepository(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SharedPrefsRepository get() {
    return provideInstance(activityProvider);
  }
}
