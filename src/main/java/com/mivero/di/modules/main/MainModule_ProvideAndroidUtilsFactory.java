/*
 * Lets the graph obtain an AndroidUtils for the main screen. The instance get passes the stored
 * MainActivity provider to the static provideInstance, which resolves the activity and calls
 * proxyProvideAndroidUtils; that method invokes MainModule and rejects a null result.
 */
package com.mivero.di.modules.main;

import com.mivero.ui.main.MainActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideAndroidUtilsFactory implements Factory<AndroidUtils> {
  private final Provider<MainActivity> activityProvider;

  public MainModule_ProvideAndroidUtilsFactory(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidUtils get() {
    return provideInstance(activityProvider);
  }

  public static MainModule_ProvideAndroidUtilsFactory create(
      Provider<MainActivity> activityProvider) {
    return new MainModule_ProvideAndroidUtilsFactory(activityProvider);
  }

  /**
   * The provider is resolved per call and the result is not cached, so every call constructs a new
   * AndroidUtils.
   */
  public static AndroidUtils provideInstance(Provider<MainActivity> activityProvider) {
    return proxyProvideAndroidUtils(activityProvider.get());
  }

  public static AndroidUtils proxyProvideAndroidUtils(MainActivity activity) {
    // Throws NullPointerException with this message if MainModule returns null.
    return Preconditions.checkNotNull(
        MainModule.provideAndroidUtils(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
