/*
 * Supplies an AndroidUtils for the verification screen: get() pulls the current
 * VerificationActivity from the stored provider, passes it to
 * VerificationModule.provideAndroidUtils and returns the result. Nothing is cached, so every get()
 * repeats the module call.
 */
package com.mivero.di.modules.auth;

import com.mivero.ui.verification.VerificationActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationModule_ProvideAndroidUtilsFactory implements Factory<AndroidUtils> {
  private final Provider<VerificationActivity> activityProvider;

  public VerificationModule_ProvideAndroidUtilsFactory(
      Provider<VerificationActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static VerificationModule_ProvideAndroidUtilsFactory create(
      Provider<VerificationActivity> activityProvider) {
    return new VerificationModule_ProvideAndroidUtilsFactory(activityProvider);
  }

  public static AndroidUtils provideInstance(Provider<VerificationActivity> activityProvider) {
    return proxyProvideAndroidUtils(activityProvider.get());
  }

  /**
   * Entry point for callers that already hold the activity; a null from the module method throws a
   * NullPointerException with the message below instead of reaching an injected field.
   */
  public static AndroidUtils proxyProvideAndroidUtils(VerificationActivity activity) {
    return Preconditions.checkNotNull(VerificationModule.provideAndroidUtils(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AndroidUtils get() {
    return provideInstance(activityProvider);
  }
}
