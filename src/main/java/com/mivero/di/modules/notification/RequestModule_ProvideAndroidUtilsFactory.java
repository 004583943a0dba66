/*
 * Factory that builds an AndroidUtils for RequestModule. get() fetches the RequestActivity from
 * its Provider and passes it to RequestModule.provideAndroidUtils, and a null result is rejected.
 * create() builds the factory from a Provider.
 */
package com.mivero.di.modules.notification;

import com.mivero.ui.notification.RequestActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestModule_ProvideAndroidUtilsFactory implements Factory<AndroidUtils> {
  private final Provider<RequestActivity> activityProvider;

  public RequestModule_ProvideAndroidUtilsFactory(Provider<RequestActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidUtils get() {
    return provideInstance(activityProvider);
  }

  public static RequestModule_ProvideAndroidUtilsFactory create(
      Provider<RequestActivity> activityProvider) {
    return new RequestModule_ProvideAndroidUtilsFactory(activityProvider);
  }

  public static AndroidUtils provideInstance(Provider<RequestActivity> activityProvider) {
    // The activity is looked up on each call and nothing is cached, so two get() calls yield two
    // AndroidUtils objects.
    return proxyProvideAndroidUtils(activityProvider.get());
  }

  public static AndroidUtils proxyProvideAndroidUtils(RequestActivity activity) {
    // A null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(RequestModule.provideAndroidUtils(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
