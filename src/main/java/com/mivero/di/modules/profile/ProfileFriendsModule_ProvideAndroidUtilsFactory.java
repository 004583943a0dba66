/*
 * Factory that builds an AndroidUtils for ProfileFriendsModule. get() fetches the
 * ProfileFriendsActivity from its Provider and passes it to
 * ProfileFriendsModule.provideAndroidUtils, refusing a null result. create() builds the factory
 * from a Provider.
 */
package com.mivero.di.modules.profile;

import com.mivero.ui.profile.ProfileFriendsActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileFriendsModule_ProvideAndroidUtilsFactory implements Factory<AndroidUtils> {
  private final Provider<ProfileFriendsActivity> activityProvider;

  public ProfileFriendsModule_ProvideAndroidUtilsFactory(
      Provider<ProfileFriendsActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidUtils get() {
    return provideInstance(activityProvider);
  }

  public static ProfileFriendsModule_ProvideAndroidUtilsFactory create(
      Provider<ProfileFriendsActivity> activityProvider) {
    return new ProfileFriendsModule_ProvideAndroidUtilsFactory(activityProvider);
  }

  public static AndroidUtils provideInstance(Provider<ProfileFriendsActivity> activityProvider) {
    // The activity is looked up on every call and nothing is cached, so two get() calls give two
    // AndroidUtils objects.
    return proxyProvideAndroidUtils(activityProvider.get());
  }

  public static AndroidUtils proxyProvideAndroidUtils(ProfileFriendsActivity activity) {
    // A null result is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(ProfileFriendsModule.provideAndroidUtils(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
