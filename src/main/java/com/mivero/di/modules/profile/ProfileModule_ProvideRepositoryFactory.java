/*
 * Supplies SharedPrefsRepository to Dagger for the profile screen: get() takes the ProfileActivity
 * from the stored provider and passes it to ProfileModule.provideRepository. create wraps a
 * provider in a new factory, and the static methods let callers skip the factory object. Nothing
 * here caches the result, so each call yields whatever the module method returns for that
 * activity.
 */
package com.mivero.di.modules.profile;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.profile.ProfileActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideRepositoryFactory implements Factory<SharedPrefsRepository> {
  private final Provider<ProfileActivity> activityProvider;

  public ProfileModule_ProvideRepositoryFactory(Provider<ProfileActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SharedPrefsRepository get() {
    return provideInstance(activityProvider);
  }

  public static ProfileModule_ProvideRepositoryFactory create(
      Provider<ProfileActivity> activityProvider) {
    return new ProfileModule_ProvideRepositoryFactory(activityProvider);
  }

  public static SharedPrefsRepository provideInstance(Provider<ProfileActivity> activityProvider) {
    return proxyProvideRepository(activityProvider.get());
  }

  /**
   * checkNotNull throws a NullPointerException with this message if the module method returns
   * null.
   */
  public static SharedPrefsRepository proxyProvideRepository(ProfileActivity activity) {
    return Preconditions.checkNotNull(
        ProfileModule.provideRepository(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
