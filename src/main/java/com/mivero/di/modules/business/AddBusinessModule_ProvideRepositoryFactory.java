/*
 * Produces SharedPrefsRepository for AddBusinessActivity: each get() fetches the activity from the
 * stored provider and calls AddBusinessModule.provideRepository, which constructs a new repository
 * around it. No instance is retained, so two get() calls return two separate repositories.
 */
package com.mivero.di.modules.business;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.add_business.AddBusinessActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddBusinessModule_ProvideRepositoryFactory implements Factory<SharedPrefsRepository> {
  private final Provider<AddBusinessActivity> activityProvider;

  public AddBusinessModule_ProvideRepositoryFactory(
      Provider<AddBusinessActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static AddBusinessModule_ProvideRepositoryFactory create(
      Provider<AddBusinessActivity> activityProvider) {
    return new AddBusinessModule_ProvideRepositoryFactory(activityProvider);
  }

  public static SharedPrefsRepository provideInstance(
      Provider<AddBusinessActivity> activityProvider) {
    return proxyProvideRepository(activityProvider.get());
  }

  /**
   * Usable without a provider when the activity is already available; the outcome goes through a
   * non-null check that throws NullPointerException with the message shown.
   */
  public static SharedPrefsRepository proxyProvideRepository(AddBusinessActivity activity) {
    return Preconditions.checkNotNull(AddBusinessModule.provideRepository(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SharedPrefsRepository get() {
    return provideInstance(activityProvider);
  }
}
