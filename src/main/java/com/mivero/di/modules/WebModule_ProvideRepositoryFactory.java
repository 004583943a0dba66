/*
 * Dagger factory that supplies SharedPrefsRepository through WebModule.provideRepository. get()
 * calls provideInstance, which resolves the WebActivity from the held provider and passes it to
 * proxyProvideRepository, where the module result is null-checked before return.
 */
package com.mivero.di.modules;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.notification.web.WebActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebModule_ProvideRepositoryFactory implements Factory<SharedPrefsRepository> {
  private final Provider<WebActivity> activityProvider;

  public WebModule_ProvideRepositoryFactory(Provider<WebActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SharedPrefsRepository get() {
    return provideInstance(activityProvider);
  }

  public static SharedPrefsRepository provideInstance(Provider<WebActivity> activityProvider) {
    // No instance is kept between calls, so each get() builds a separate repository around the
    // activity the provider returns.
    return proxyProvideRepository(activityProvider.get());
  }

  public static WebModule_ProvideRepositoryFactory create(Provider<WebActivity> activityProvider) {
    return new WebModule_ProvideRepositoryFactory(activityProvider);
  }

  public static SharedPrefsRepository proxyProvideRepository(WebActivity activity) {
    // A null from the @Provides method fails immediately with this message.
    return Preconditions.checkNotNull(
        WebModule.provideRepository(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
