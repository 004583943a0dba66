/*
 * Factory for NotificationUtilsModule.provideUtils. get() resolves a Context and a
 * SharedPrefsRepository from its two Providers, passes both to the module method, and checks that
 * the result is non-null. The static create and proxy methods expose the same steps for callers
 * that already hold the Providers or the resolved values.
 */
package com.mivero.di.modules.notification;

import android.content.Context;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.utils.NotificationUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationUtilsModule_ProvideUtilsFactory implements Factory<NotificationUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider;

  public NotificationUtilsModule_ProvideUtilsFactory(Provider<Context> contextProvider,
      Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
  }

  @Override
  public NotificationUtils get() {
    return provideInstance(contextProvider, sharedPrefsRepositoryProvider);
  }

  public static NotificationUtilsModule_ProvideUtilsFactory create(
      Provider<Context> contextProvider,
      Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider) {
    return new NotificationUtilsModule_ProvideUtilsFactory(contextProvider, sharedPrefsRepositoryProvider);
  }

  public static NotificationUtils provideInstance(Provider<Context> contextProvider,
      Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider) {
    // The Context is fetched before the repository. This factory caches nothing itself, so each
    // direct get() builds a new NotificationUtils and writes another injection log line.
    return proxyProvideUtils(contextProvider.get(), sharedPrefsRepositoryProvider.get());
  }

  public static NotificationUtils proxyProvideUtils(Context context,
      SharedPrefsRepository sharedPrefsRepository) {
    // A null from provideUtils is turned into a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(NotificationUtilsModule.provideUtils(context, sharedPrefsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
