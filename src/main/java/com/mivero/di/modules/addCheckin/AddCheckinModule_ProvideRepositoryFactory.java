/*
 * Produces a SharedPrefsRepository for AddCheckinActivity. get() delegates to provideInstance,
 * which fetches the activity from the Provider and passes it to proxyProvideRepository, where
 * AddCheckinModule.provideRepository builds the object. The static create and proxy methods let
 * callers use the binding without holding a factory.
 */
package com.mivero.di.modules.addCheckin;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.add_checkin.AddCheckinActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddCheckinModule_ProvideRepositoryFactory implements Factory<SharedPrefsRepository> {
  /**
   * The provider is kept rather than the activity itself, so each get() fetches the activity
   * current at that moment.
   */
  private final Provider<AddCheckinActivity> activityProvider;

  public AddCheckinModule_ProvideRepositoryFactory(
      Provider<AddCheckinActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SharedPrefsRepository get() {
    return provideInstance(activityProvider);
  }

  public static AddCheckinModule_ProvideRepositoryFactory create(
      Provider<AddCheckinActivity> activityProvider) {
    return new AddCheckinModule_ProvideRepositoryFactory(activityProvider);
  }

  public static SharedPrefsRepository provideInstance(
      Provider<AddCheckinActivity> activityProvider) {
    return proxyProvideRepository(activityProvider.get());
  }

  public static SharedPrefsRepository proxyProvideRepository(AddCheckinActivity activity) {
    // A null return fails here with NullPointerException carrying this message, because the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(AddCheckinModule.provideRepository(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
