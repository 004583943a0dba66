/*
 * Factory that builds an AndroidUtils for ProfileModule. get() pulls the ProfileActivity from its
 * Provider and passes it to ProfileModule.provideAndroidUtils, then rejects null. create() builds
 * the factory from a Provider.
 */
package com.mivero.di.modules.profile;

import com.mivero.ui.profile.ProfileActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideAndroidUtilsFactory implements Factory<AndroidUtils> {
  private final Provider<ProfileActivity> activityProvider;

  public ProfileModule_ProvideAndroidUtilsFactory(Provider<ProfileActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidUtils get() {
    return provideInstance(activityProvider);
  }

  public static ProfileModule_ProvideAndroidUtilsFactory create(
      Provider<ProfileActivity> activityProvider) {
    return new ProfileModule_ProvideAndroidUtilsFactory(activityProvider);
  }

  public static AndroidUtils provideInstance(Provider<ProfileActivity> activityProvider) {
    // The activity is fetched on every call and nothing is kept, so repeated get() calls return
    // distinct AndroidUtils objects.
    return proxyProvideAndroidUtils(activityProvider.get());
  }

  public static AndroidUtils proxyProvideAndroidUtils(ProfileActivity activity) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(ProfileModule.provideAndroidUtils(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
