/*
 * Factory that builds an AndroidUtils for FindFriendsModule. get() pulls the FindFriendsActivity
 * from its Provider and passes it to FindFriendsModule.provideAndroidUtils, then rejects null.
 * create() builds the factory from a Provider.
 */
package com.mivero.di.modules.profile;

import com.mivero.ui.findFriends.FindFriendsActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindFriendsModule_ProvideAndroidUtilsFactory implements Factory<AndroidUtils> {
  private final Provider<FindFriendsActivity> activityProvider;

  public FindFriendsModule_ProvideAndroidUtilsFactory(Provider<FindFriendsActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidUtils get() {
    return provideInstance(activityProvider);
  }

  public static FindFriendsModule_ProvideAndroidUtilsFactory create(
      Provider<FindFriendsActivity> activityProvider) {
    return new FindFriendsModule_ProvideAndroidUtilsFactory(activityProvider);
  }

  public static AndroidUtils provideInstance(Provider<FindFriendsActivity> activityProvider) {
    // The activity is fetched per call and nothing is held, so repeated get() calls return
    // distinct AndroidUtils objects.
    return proxyProvideAndroidUtils(activityProvider.get());
  }

  public static AndroidUtils proxyProvideAndroidUtils(FindFriendsActivity activity) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(FindFriendsModule.provideAndroidUtils(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
