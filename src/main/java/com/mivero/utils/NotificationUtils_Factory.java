/*
 * Dagger factory that builds NotificationUtils from a Context provider and a SharedPrefsRepository
 * provider. get delegates to provideInstance, which asks each provider for its value on every
 * call, so no instance is cached here. create wraps the given providers in a factory, and
 * newNotificationUtils constructs directly from values already in hand.
 */
package com.mivero.utils;

import android.content.Context;

import com.mivero.domainv2.SharedPrefsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationUtils_Factory implements Factory<NotificationUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefsRepository> sharedRepositoryProvider;

  public NotificationUtils_Factory(Provider<Context> contextProvider,
      Provider<SharedPrefsRepository> sharedRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.sharedRepositoryProvider = sharedRepositoryProvider;
  }

  @Override
  public NotificationUtils get() {
    return provideInstance(contextProvider, sharedRepositoryProvider);
  }

  public static NotificationUtils_Factory create(Provider<Context> contextProvider,
      Provider<SharedPrefsRepository> sharedRepositoryProvider) {
    return new NotificationUtils_Factory(contextProvider, sharedRepositoryProvider);
  }

  public static NotificationUtils provideInstance(Provider<Context> contextProvider,
      Provider<SharedPrefsRepository> sharedRepositoryProvider) {
    return new NotificationUtils(contextProvider.get(), sharedRepositoryProvider.get());
  }

  /**
   * Bypasses the providers entirely, for callers that already hold both dependencies.
   */
  public static NotificationUtils newNotificationUtils(Context context,
      SharedPrefsRepository sharedRepository) {
    return new NotificationUtils(context, sharedRepository);
  }
}
