/*
 * Supplies MediaApi objects to the dependency graph: get() calls provideInstance, which pulls a
 * SharedPrefsRepository from the held provider and passes it to proxyProvideMediaApi, where
 * ApiV2Module.provideMediaApi is invoked. Nothing is cached here, so every get() resolves the
 * repository and runs the module method again.
 */
package com.mivero.di.modules;

import com.mivero.apiv2.MediaApi;
import com.mivero.domainv2.SharedPrefsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiV2Module_ProvideMediaApiFactory implements Factory<MediaApi> {
  private final Provider<SharedPrefsRepository> repositoryProvider;

  public ApiV2Module_ProvideMediaApiFactory(
      Provider<SharedPrefsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MediaApi get() {
    return provideInstance(repositoryProvider);
  }

  public static ApiV2Module_ProvideMediaApiFactory create(
      Provider<SharedPrefsRepository> repositoryProvider) {
    return new ApiV2Module_ProvideMediaApiFactory(repositoryProvider);
  }

  public static MediaApi provideInstance(Provider<SharedPrefsRepository> repositoryProvider) {
    return proxyProvideMediaApi(repositoryProvider.get());
  }

  public static MediaApi proxyProvideMediaApi(SharedPrefsRepository repository) {
    // A null from the module method throws NullPointerException with this message, so a null never
    // reaches the point of injection.
    return Preconditions.checkNotNull(ApiV2Module.provideMediaApi(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
