/*
 * Dagger factory that supplies AndroidUtils through MapModule.provideAndroidUtils. get() delegates
 * to provideInstance, which pulls the MapActivity from the stored provider and hands it to
 * proxyProvideAndroidUtils, where the module result is null-checked.
 */
package com.mivero.di.modules;

import com.mivero.ui.map.MapActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapModule_ProvideAndroidUtilsFactory implements Factory<AndroidUtils> {
  private final Provider<MapActivity> activityProvider;

  public MapModule_ProvideAndroidUtilsFactory(Provider<MapActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidUtils get() {
    return provideInstance(activityProvider);
  }

  public static AndroidUtils provideInstance(Provider<MapActivity> activityProvider) {
    // The activity is resolved on every call, and the module creates a new object each time, so
    // repeated get() calls never share an AndroidUtils.
    return proxyProvideAndroidUtils(activityProvider.get());
  }

  public static MapModule_ProvideAndroidUtilsFactory create(
      Provider<MapActivity> activityProvider) {
    return new MapModule_ProvideAndroidUtilsFactory(activityProvider);
  }

  public static AndroidUtils proxyProvideAndroidUtils(MapActivity activity) {
    // If the module method returns null, checkNotNull throws with this message, so the null never
    // reaches the caller.
    return Preconditions.checkNotNull(
        MapModule.provideAndroidUtils(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
