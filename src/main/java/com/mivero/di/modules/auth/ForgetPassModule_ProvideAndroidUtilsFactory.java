/*
 * Creates an AndroidUtils for ForgotPasswordActivity. get() calls provideInstance, which takes the
 * activity from the Provider and passes it to proxyProvideAndroidUtils, and that method forwards
 * it to ForgetPassModule.provideAndroidUtils with a null check on the result.
 */
package com.mivero.di.modules.auth;

import com.mivero.ui.forgotPass.ForgotPasswordActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPassModule_ProvideAndroidUtilsFactory implements Factory<AndroidUtils> {
  /**
   * Resolved anew on every get(), so no activity reference is captured at construction.
   */
  private final Provider<ForgotPasswordActivity> activityProvider;

  public ForgetPassModule_ProvideAndroidUtilsFactory(
      Provider<ForgotPasswordActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidUtils get() {
    return provideInstance(activityProvider);
  }

  public static ForgetPassModule_ProvideAndroidUtilsFactory create(
      Provider<ForgotPasswordActivity> activityProvider) {
    return new ForgetPassModule_ProvideAndroidUtilsFactory(activityProvider);
  }

  public static AndroidUtils provideInstance(Provider<ForgotPasswordActivity> activityProvider) {
    return proxyProvideAndroidUtils(activityProvider.get());
  }

  public static AndroidUtils proxyProvideAndroidUtils(ForgotPasswordActivity activity) {
    // A null from the module aborts with NullPointerException and this message.
    return Preconditions.checkNotNull(ForgetPassModule.provideAndroidUtils(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
