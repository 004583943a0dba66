/*
 * Supplies AndroidUtils objects to Dagger, building each one from an Activity taken from the
 * injected provider.
 */
package com.mivero.utils;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidUtils_Factory implements Factory<AndroidUtils> {
  private final Provider<Activity> activityProvider;

  public AndroidUtils_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidUtils get() {
    return provideInstance(activityProvider);
  }

  public static AndroidUtils provideInstance(Provider<Activity> activityProvider) {
    // Nothing is cached: every get() call asks the provider for an Activity and constructs a new
    // AndroidUtils.
    return new AndroidUtils(activityProvider.get());
  }

  public static AndroidUtils_Factory create(Provider<Activity> activityProvider) {
    return new AndroidUtils_Factory(activityProvider);
  }

  /**
   * Skips the provider and wraps the given activity directly.
   */
  public static AndroidUtils newAndroidUtils(Activity activity) {
    return new AndroidUtils(activity);
  }
}
