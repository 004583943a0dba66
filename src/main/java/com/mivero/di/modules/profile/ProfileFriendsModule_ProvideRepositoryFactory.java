/*
 * Factory that builds a SharedPrefsRepository for ProfileFriendsModule. get() fetches the
 * ProfileFriendsActivity from its Provider and passes it to
 * ProfileFriendsModule.provideRepository, refusing a null result. The static create builds the
 * factory from a Provider.
 */
package com.mivero.di.modules.profile;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.profile.ProfileFriendsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileFriendsModule_ProvideRepositoryFactory implements Factory<SharedPrefsRepository> {
  private final Provider<ProfileFriendsActivity> activityProvider;

  public ProfileFriendsModule_ProvideRepositoryFactory(
      Provider<ProfileFriendsActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SharedPrefsRepository get() {
    return provideInstance(activityProvider);
  }

  public static ProfileFriendsModule_ProvideRepositoryFactory create(
      Provider<ProfileFriendsActivity> activityProvider) {
    return new ProfileFriendsModule_ProvideRepositoryFactory(activityProvider);
  }

  public static SharedPrefsRepository provideInstance(
      Provider<ProfileFriendsActivity> activityProvider) {
    // The activity is resolved per call and no instance is stored, so each get() returns a
    // separate repository.
    return proxyProvideRepository(activityProvider.get());
  }

  public static SharedPrefsRepository proxyProvideRepository(ProfileFriendsActivity activity) {
    // If provideRepository returns null, this throws a NullPointerException with the message.
    return Preconditions.checkNotNull(ProfileFriendsModule.provideRepository(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
