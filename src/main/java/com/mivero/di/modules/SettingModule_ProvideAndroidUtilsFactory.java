/*
 * Dagger factory that supplies AndroidUtils through SettingModule.provideAndroidUtils. get() goes
 * through provideInstance, which resolves the SettingActivity from the stored provider and passes
 * it to proxyProvideAndroidUtils, where the module result is null-checked before it is returned.
 */
package com.mivero.di.modules;

import com.mivero.ui.setting.SettingActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideAndroidUtilsFactory implements Factory<AndroidUtils> {
  private final Provider<SettingActivity> activityProvider;

  public SettingModule_ProvideAndroidUtilsFactory(Provider<SettingActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidUtils get() {
    return provideInstance(activityProvider);
  }

  public static AndroidUtils provideInstance(Provider<SettingActivity> activityProvider) {
    // The activity is resolved on every call and nothing is cached, so each get() returns a
    // distinct AndroidUtils.
    return proxyProvideAndroidUtils(activityProvider.get());
  }

  public static SettingModule_ProvideAndroidUtilsFactory create(
      Provider<SettingActivity> activityProvider) {
    return new SettingModule_ProvideAndroidUtilsFactory(activityProvider);
  }

  public static AndroidUtils proxyProvideAndroidUtils(SettingActivity activity) {
    // checkNotNull turns a null from the module method into an immediate failure carrying this
    // message, so no null reaches the caller.
    return Preconditions.checkNotNull(
        SettingModule.provideAndroidUtils(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
