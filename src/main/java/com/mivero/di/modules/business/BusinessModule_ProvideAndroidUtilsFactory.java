/*
 * Produces AndroidUtils for BusinessActivity: get() takes the activity from the stored provider
 * and passes it to BusinessModule.provideAndroidUtils, which constructs a new AndroidUtils around
 * it. Without caching, repeated get() calls yield separate instances.
 */
package com.mivero.di.modules.business;

import com.mivero.ui.business.BusinessActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_ProvideAndroidUtilsFactory implements Factory<AndroidUtils> {
  private final Provider<BusinessActivity> activityProvider;

  public BusinessModule_ProvideAndroidUtilsFactory(Provider<BusinessActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static BusinessModule_ProvideAndroidUtilsFactory create(
      Provider<BusinessActivity> activityProvider) {
    return new BusinessModule_ProvideAndroidUtilsFactory(activityProvider);
  }

  public static AndroidUtils provideInstance(Provider<BusinessActivity> activityProvider) {
    return proxyProvideAndroidUtils(activityProvider.get());
  }

  /**
   * Callers with the activity in hand can use this directly; a null from the module method throws
   * NullPointerException with the message shown.
   */
  public static AndroidUtils proxyProvideAndroidUtils(BusinessActivity activity) {
    return Preconditions.checkNotNull(BusinessModule.provideAndroidUtils(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AndroidUtils get() {
    return provideInstance(activityProvider);
  }
}
