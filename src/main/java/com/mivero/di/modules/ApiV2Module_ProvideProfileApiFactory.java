/*
 * Produces ProfileApi objects. get() passes the stored SharedPrefsRepository provider to
 * provideInstance, which resolves the repository and passes it to proxyProvideProfileApi for the
 * call to ApiV2Module.provideProfileApi. The factory holds no cached result, so each get() repeats
 * the lookup and the module call.
 */
package com.mivero.di.modules;

import com.mivero.apiv2.ProfileApi;
import com.mivero.domainv2.SharedPrefsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiV2Module_ProvideProfileApiFactory implements Factory<ProfileApi> {
  private final Provider<SharedPrefsRepository> repositoryProvider;

  public ApiV2Module_ProvideProfileApiFactory(
      Provider<SharedPrefsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileApi get() {
    return provideInstance(repositoryProvider);
  }

  public static ApiV2Module_ProvideProfileApiFactory create(
      Provider<SharedPrefsRepository> repositoryProvider) {
    return new ApiV2Module_ProvideProfileApiFactory(repositoryProvider);
  }

  public static ProfileApi provideInstance(Provider<SharedPrefsRepository> repositoryProvider) {
    return proxyProvideProfileApi(repositoryProvider.get());
  }

  /**
   * Can be called with a repository that is already resolved, which skips the provider but still
   * applies the null check.
   */
  public static ProfileApi proxyProvideProfileApi(SharedPrefsRepository repository) {
    // A null from provideProfileApi fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(ApiV2Module.provideProfileApi(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
