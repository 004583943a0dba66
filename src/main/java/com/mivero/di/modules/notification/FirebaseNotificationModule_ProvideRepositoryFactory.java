/*
 * Wraps FirebaseNotificationModule.provideRepository as a Factory. get() takes a service from the
 * held Provider and hands it to the static provider method, which then rejects a null result. The
 * static create and proxy methods let callers build the factory or reach the provider method
 * without going through get().
 */
package com.mivero.di.modules.notification;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.services.FirebaseNotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseNotificationModule_ProvideRepositoryFactory implements Factory<SharedPrefsRepository> {
  private final Provider<FirebaseNotificationService> serviceProvider;

  public FirebaseNotificationModule_ProvideRepositoryFactory(
      Provider<FirebaseNotificationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SharedPrefsRepository get() {
    return provideInstance(serviceProvider);
  }

  public static FirebaseNotificationModule_ProvideRepositoryFactory create(
      Provider<FirebaseNotificationService> serviceProvider) {
    return new FirebaseNotificationModule_ProvideRepositoryFactory(serviceProvider);
  }

  public static SharedPrefsRepository provideInstance(
      Provider<FirebaseNotificationService> serviceProvider) {
    // The service is fetched on every call and nothing is kept, so each get() yields a new
    // repository.
    return proxyProvideRepository(serviceProvider.get());
  }

  public static SharedPrefsRepository proxyProvideRepository(FirebaseNotificationService service) {
    // A null from provideRepository becomes a NullPointerException carrying this message, so
    // injection sites never receive null.
    return Preconditions.checkNotNull(FirebaseNotificationModule.provideRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
