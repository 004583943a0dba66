/*
 * Supplies SharedPrefsRepository to Dagger for the check-in service: get() takes the
 * CheckinService from the stored provider and passes it to CheckinServiceModule.provideRepository.
 * create wraps a provider in a new factory, and the static methods let callers skip the factory
 * object. Nothing here caches the result, so every call constructs a new repository.
 */
package com.mivero.di.modules.service;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.services.CheckinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckinServiceModule_ProvideRepositoryFactory implements Factory<SharedPrefsRepository> {
  private final Provider<CheckinService> serviceProvider;

  public CheckinServiceModule_ProvideRepositoryFactory(Provider<CheckinService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SharedPrefsRepository get() {
    return provideInstance(serviceProvider);
  }

  public static CheckinServiceModule_ProvideRepositoryFactory create(
      Provider<CheckinService> serviceProvider) {
    return new CheckinServiceModule_ProvideRepositoryFactory(serviceProvider);
  }

  public static SharedPrefsRepository provideInstance(Provider<CheckinService> serviceProvider) {
    return proxyProvideRepository(serviceProvider.get());
  }

  /**
   * checkNotNull throws a NullPointerException with this message if the module method returns
   * null.
   */
  public static SharedPrefsRepository proxyProvideRepository(CheckinService service) {
    return Preconditions.checkNotNull(
        CheckinServiceModule.provideRepository(service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
