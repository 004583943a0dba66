/*
 * Produces AndroidUtils for CheckinsActivity: get() resolves the activity through the stored
 * provider and delegates to BusinessCheckinsModule.provideAndroidUtils, which wraps it in a new
 * AndroidUtils. Nothing is cached, so every get() creates another instance.
 */
package com.mivero.di.modules.business;

import com.mivero.ui.business.checkins.CheckinsActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessCheckinsModule_ProvideAndroidUtilsFactory implements Factory<AndroidUtils> {
  private final Provider<CheckinsActivity> activityProvider;

  public BusinessCheckinsModule_ProvideAndroidUtilsFactory(
      Provider<CheckinsActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static BusinessCheckinsModule_ProvideAndroidUtilsFactory create(
      Provider<CheckinsActivity> activityProvider) {
    return new BusinessCheckinsModule_ProvideAndroidUtilsFactory(activityProvider);
  }

  public static AndroidUtils provideInstance(Provider<CheckinsActivity> activityProvider) {
    return proxyProvideAndroidUtils(activityProvider.get());
  }

  /**
   * Takes the activity directly for callers that already have it; a null result would throw
   * NullPointerException with the message shown rather than being returned.
   */
  public static AndroidUtils proxyProvideAndroidUtils(CheckinsActivity activity) {
    return Preconditions.checkNotNull(BusinessCheckinsModule.provideAndroidUtils(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AndroidUtils get() {
    return provideInstance(activityProvider);
  }
}
