/*
 * Dagger factory that supplies AndroidUtils through WebModule.provideAndroidUtils. get() delegates
 * to provideInstance, which resolves the WebActivity from the stored provider and hands it to
 * proxyProvideAndroidUtils, where the module result is null-checked.
 */
package com.mivero.di.modules;

import com.mivero.ui.notification.web.WebActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebModule_ProvideAndroidUtilsFactory implements Factory<AndroidUtils> {
  private final Provider<WebActivity> activityProvider;

  public WebModule_ProvideAndroidUtilsFactory(Provider<WebActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidUtils get() {
    return provideInstance(activityProvider);
  }

  public static AndroidUtils provideInstance(Provider<WebActivity> activityProvider) {
    // The activity is fetched per call and nothing is cached, so repeated get() calls yield
    // separate AndroidUtils objects.
    return proxyProvideAndroidUtils(activityProvider.get());
  }

  public static WebModule_ProvideAndroidUtilsFactory create(
      Provider<WebActivity> activityProvider) {
    return new WebModule_ProvideAndroidUtilsFactory(activityProvider);
  }

  public static AndroidUtils proxyProvideAndroidUtils(WebActivity activity) {
    // If the module method returns null, checkNotNull throws with this message instead of
    // returning it.
    return Preconditions.checkNotNull(
        WebModule.provideAndroidUtils(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
