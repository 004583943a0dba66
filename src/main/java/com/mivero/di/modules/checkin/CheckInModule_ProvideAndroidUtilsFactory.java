/*
 * Lets the graph obtain an AndroidUtils on demand for the check-in screen. The instance get and
 * provideInstance both read the CheckinActivity from the stored provider, and the static
 * proxyProvideAndroidUtils calls CheckInModule and rejects a null result.
 */
package com.mivero.di.modules.checkin;

import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInModule_ProvideAndroidUtilsFactory implements Factory<AndroidUtils> {
  private final Provider<CheckinActivity> activityProvider;

  public CheckInModule_ProvideAndroidUtilsFactory(Provider<CheckinActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidUtils get() {
    return provideInstance(activityProvider);
  }

  public static CheckInModule_ProvideAndroidUtilsFactory create(
      Provider<CheckinActivity> activityProvider) {
    return new CheckInModule_ProvideAndroidUtilsFactory(activityProvider);
  }

  /**
   * The provider is read on every call, and the module constructs a new AndroidUtils each time, so
   * results are never shared between calls.
   */
  public static AndroidUtils provideInstance(Provider<CheckinActivity> activityProvider) {
    return proxyProvideAndroidUtils(activityProvider.get());
  }

  public static AndroidUtils proxyProvideAndroidUtils(CheckinActivity activity) {
    // Fails with a NullPointerException carrying this message if the module returns null, because
    // the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        CheckInModule.provideAndroidUtils(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
