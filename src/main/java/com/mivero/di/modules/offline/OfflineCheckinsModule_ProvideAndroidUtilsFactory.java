/*
 * Factory that builds an AndroidUtils for OfflineCheckinsModule. get() pulls the
 * OfflineCheckinsActivity from its Provider and passes it to
 * OfflineCheckinsModule.provideAndroidUtils, then rejects null. The static create builds the
 * factory from a Provider.
 */
package com.mivero.di.modules.offline;

import com.mivero.ui.offline.OfflineCheckinsActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineCheckinsModule_ProvideAndroidUtilsFactory implements Factory<AndroidUtils> {
  private final Provider<OfflineCheckinsActivity> activityProvider;

  public OfflineCheckinsModule_ProvideAndroidUtilsFactory(
      Provider<OfflineCheckinsActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidUtils get() {
    return provideInstance(activityProvider);
  }

  public static OfflineCheckinsModule_ProvideAndroidUtilsFactory create(
      Provider<OfflineCheckinsActivity> activityProvider) {
    return new OfflineCheckinsModule_ProvideAndroidUtilsFactory(activityProvider);
  }

  public static AndroidUtils provideInstance(Provider<OfflineCheckinsActivity> activityProvider) {
    // The activity is resolved on each call and nothing is held, so repeated get() calls return
    // distinct AndroidUtils objects.
    return proxyProvideAndroidUtils(activityProvider.get());
  }

  public static AndroidUtils proxyProvideAndroidUtils(OfflineCheckinsActivity activity) {
    // A null from the module method is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(OfflineCheckinsModule.provideAndroidUtils(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
