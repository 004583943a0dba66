/*
 * Builds an AndroidUtils for SignUpActivity. get() calls provideInstance, which reads the activity
 * from the Provider and forwards it through proxyProvideAndroidUtils to
 * SignUpModule.provideAndroidUtils, with the result null-checked.
 */
package com.mivero.di.modules.auth;

import com.mivero.ui.signup.SignUpActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpModule_ProvideAndroidUtilsFactory implements Factory<AndroidUtils> {
  /**
   * Asked for the activity on each get() rather than once at construction.
   */
  private final Provider<SignUpActivity> activityProvider;

  public SignUpModule_ProvideAndroidUtilsFactory(Provider<SignUpActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidUtils get() {
    return provideInstance(activityProvider);
  }

  public static SignUpModule_ProvideAndroidUtilsFactory create(
      Provider<SignUpActivity> activityProvider) {
    return new SignUpModule_ProvideAndroidUtilsFactory(activityProvider);
  }

  public static AndroidUtils provideInstance(Provider<SignUpActivity> activityProvider) {
    return proxyProvideAndroidUtils(activityProvider.get());
  }

  public static AndroidUtils proxyProvideAndroidUtils(SignUpActivity activity) {
    // A null module result fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(SignUpModule.provideAndroidUtils(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
