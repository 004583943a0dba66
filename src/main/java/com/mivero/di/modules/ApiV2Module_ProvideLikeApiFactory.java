/*
 * Dagger factory for LikeApi. get resolves the repository provider and passes the repository to
 * ApiV2Module.provideLikeApi, returning the result or throwing NullPointerException when it is
 * null. No value survives between calls.
 */
package com.mivero.di.modules;

import com.mivero.apiv2.LikeApi;
import com.mivero.domainv2.SharedPrefsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiV2Module_ProvideLikeApiFactory implements Factory<LikeApi> {
  /**
   * Kept as a Provider so that lookup happens lazily, on each get.
   */
  private final Provider<SharedPrefsRepository> repositoryProvider;

  public ApiV2Module_ProvideLikeApiFactory(Provider<SharedPrefsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LikeApi get() {
    return provideInstance(repositoryProvider);
  }

  public static ApiV2Module_ProvideLikeApiFactory create(
      Provider<SharedPrefsRepository> repositoryProvider) {
    return new ApiV2Module_ProvideLikeApiFactory(repositoryProvider);
  }

  public static LikeApi provideInstance(Provider<SharedPrefsRepository> repositoryProvider) {
    return proxyProvideLikeApi(repositoryProvider.get());
  }

  /**
   * Takes a resolved repository, so callers that already hold one can skip the provider.
   */
  public static LikeApi proxyProvideLikeApi(SharedPrefsRepository repository) {
    return Preconditions.checkNotNull(ApiV2Module.provideLikeApi(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
