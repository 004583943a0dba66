/*
 * Builds an AndroidUtils for AddCheckinActivity on demand. get() runs provideInstance, which asks
 * the stored Provider for the activity and hands it to proxyProvideAndroidUtils. That method calls
 * AddCheckinModule.provideAndroidUtils and null-checks the result.
 */
package com.mivero.di.modules.addCheckin;

import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddCheckinModule_ProvideAndroidUtilsFactory implements Factory<AndroidUtils> {
  /**
   * Queried on each get(), so the activity is resolved at call time rather than when the factory
   * is built.
   */
  private final Provider<AddCheckinActivity> activityProvider;

  public AddCheckinModule_ProvideAndroidUtilsFactory(
      Provider<AddCheckinActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidUtils get() {
    return provideInstance(activityProvider);
  }

  public static AddCheckinModule_ProvideAndroidUtilsFactory create(
      Provider<AddCheckinActivity> activityProvider) {
    return new AddCheckinModule_ProvideAndroidUtilsFactory(activityProvider);
  }

  public static AndroidUtils provideInstance(Provider<AddCheckinActivity> activityProvider) {
    return proxyProvideAndroidUtils(activityProvider.get());
  }

  public static AndroidUtils proxyProvideAndroidUtils(AddCheckinActivity activity) {
    // If the module returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(AddCheckinModule.provideAndroidUtils(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
