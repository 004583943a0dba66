/*
 * Factory that builds a SharedPrefsRepository for FindFriendsModule. get() pulls the
 * FindFriendsActivity from its Provider and passes it to FindFriendsModule.provideRepository, then
 * rejects a null result. create() builds the factory from a Provider.
 */
package com.mivero.di.modules.profile;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.findFriends.FindFriendsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindFriendsModule_ProvideRepositoryFactory implements Factory<SharedPrefsRepository> {
  private final Provider<FindFriendsActivity> activityProvider;

  public FindFriendsModule_ProvideRepositoryFactory(Provider<FindFriendsActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SharedPrefsRepository get() {
    return provideInstance(activityProvider);
  }

  public static FindFriendsModule_ProvideRepositoryFactory create(
      Provider<FindFriendsActivity> activityProvider) {
    return new FindFriendsModule_ProvideRepositoryFactory(activityProvider);
  }

  public static SharedPrefsRepository provideInstance(
      Provider<FindFriendsActivity> activityProvider) {
    // The activity is resolved on each call and no repository is kept, so every get() yields a new
    // one.
    return proxyProvideRepository(activityProvider.get());
  }

  public static SharedPrefsRepository proxyProvideRepository(FindFriendsActivity activity) {
    // Throws a NullPointerException carrying this message when provideRepository returns null.
    return Preconditions.checkNotNull(FindFriendsModule.provideRepository(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
