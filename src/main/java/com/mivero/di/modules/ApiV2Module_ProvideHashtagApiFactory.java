/*
 * Dagger factory for HashtagApi: get fetches the repository from its provider, calls
 * ApiV2Module.provideHashtagApi and returns the value, rejecting null with NullPointerException.
 * Every call goes back to the module, since nothing is cached.
 */
package com.mivero.di.modules;

import com.mivero.apiv2.HashtagApi;
import com.mivero.domainv2.SharedPrefsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiV2Module_ProvideHashtagApiFactory implements Factory<HashtagApi> {
  /**
   * The provider is queried once per get, never at construction.
   */
  private final Provider<SharedPrefsRepository> repositoryProvider;

  public ApiV2Module_ProvideHashtagApiFactory(Provider<SharedPrefsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HashtagApi get() {
    return provideInstance(repositoryProvider);
  }

  public static ApiV2Module_ProvideHashtagApiFactory create(
      Provider<SharedPrefsRepository> repositoryProvider) {
    return new ApiV2Module_ProvideHashtagApiFactory(repositoryProvider);
  }

  /**
   * Static helper so generated code can build the value without a factory instance.
   */
  public static HashtagApi provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider) {
    return proxyProvideHashtagApi(repositoryProvider.get());
  }

  public static HashtagApi proxyProvideHashtagApi(SharedPrefsRepository repository) {
    return Preconditions.checkNotNull(ApiV2Module.provideHashtagApi(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
