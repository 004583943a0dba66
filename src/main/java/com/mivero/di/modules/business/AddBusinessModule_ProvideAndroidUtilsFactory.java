/*
 * Produces AndroidUtils for AddBusinessActivity: get() resolves the activity from the stored
 * provider, then AddBusinessModule.provideAndroidUtils wraps it in a new AndroidUtils. Because
 * that module method constructs on every call, each get() yields a distinct instance.
 */
package com.mivero.di.modules.business;

import com.mivero.ui.add_business.AddBusinessActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddBusinessModule_ProvideAndroidUtilsFactory implements Factory<AndroidUtils> {
  private final Provider<AddBusinessActivity> activityProvider;

  public AddBusinessModule_ProvideAndroidUtilsFactory(
      Provider<AddBusinessActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static AddBusinessModule_ProvideAndroidUtilsFactory create(
      Provider<AddBusinessActivity> activityProvider) {
    return new AddBusinessModule_ProvideAndroidUtilsFactory(activityProvider);
  }

  public static AndroidUtils provideInstance(Provider<AddBusinessActivity> activityProvider) {
    return proxyProvideAndroidUtils(activityProvider.get());
  }

  /**
   * Lets callers that already hold the activity skip the provider; the result passes through a
   * non-null check that throws NullPointerException with the message below.
   */
  public static AndroidUtils proxyProvideAndroidUtils(AddBusinessActivity activity) {
    return Preconditions.checkNotNull(AddBusinessModule.provideAndroidUtils(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AndroidUtils get() {
    return provideInstance(activityProvider);
  }
}
