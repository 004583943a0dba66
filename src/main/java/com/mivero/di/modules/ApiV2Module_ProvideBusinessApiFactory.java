/*
 * Dagger factory for BusinessApi. Each get pulls the current SharedPrefsRepository from its
 * provider, calls ApiV2Module.provideBusinessApi and returns the result; a null result raises
 * NullPointerException through Preconditions.checkNotNull. No instance is kept between calls.
 */
package com.mivero.di.modules;

import com.mivero.apiv2.BusinessApi;
import com.mivero.domainv2.SharedPrefsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiV2Module_ProvideBusinessApiFactory implements Factory<BusinessApi> {
  /**
   * Whether get sees the same repository each time depends on how its own binding is scoped, not
   * on this factory.
   */
  private final Provider<SharedPrefsRepository> repositoryProvider;

  public ApiV2Module_ProvideBusinessApiFactory(Provider<SharedPrefsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BusinessApi get() {
    return provideInstance(repositoryProvider);
  }

  public static ApiV2Module_ProvideBusinessApiFactory create(
      Provider<SharedPrefsRepository> repositoryProvider) {
    return new ApiV2Module_ProvideBusinessApiFactory(repositoryProvider);
  }

  public static BusinessApi provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider) {
    return proxyProvideBusinessApi(repositoryProvider.get());
  }

  /**
   * Entry point that takes an already resolved repository, bypassing the provider.
   */
  public static BusinessApi proxyProvideBusinessApi(SharedPrefsRepository repository) {
    return Preconditions.checkNotNull(ApiV2Module.provideBusinessApi(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
