/*
 * Creates an AndroidUtils for LoginWithPasswordActivity when asked. get() runs provideInstance,
 * which obtains the activity from the Provider and passes it to proxyProvideAndroidUtils. That
 * method calls LoginPasswordModule.provideAndroidUtils and refuses a null result.
 */
package com.mivero.di.modules.auth;

import com.mivero.ui.login.LoginWithPasswordActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginPasswordModule_ProvideAndroidUtilsFactory implements Factory<AndroidUtils> {
  /**
   * Consulted on each get(), so the activity handed to the module is the one the Provider returns
   * at that moment.
   */
  private final Provider<LoginWithPasswordActivity> activityProvider;

  public LoginPasswordModule_ProvideAndroidUtilsFactory(
      Provider<LoginWithPasswordActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidUtils get() {
    return provideInstance(activityProvider);
  }

  public static LoginPasswordModule_ProvideAndroidUtilsFactory create(
      Provider<LoginWithPasswordActivity> activityProvider) {
    return new LoginPasswordModule_ProvideAndroidUtilsFactory(activityProvider);
  }

  public static AndroidUtils provideInstance(
      Provider<LoginWithPasswordActivity> activityProvider) {
    return proxyProvideAndroidUtils(activityProvider.get());
  }

  public static AndroidUtils proxyProvideAndroidUtils(LoginWithPasswordActivity activity) {
    // Rejects a null from the module by throwing NullPointerException with this message.
    return Preconditions.checkNotNull(LoginPasswordModule.provideAndroidUtils(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
