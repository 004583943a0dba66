/*
 * Dagger factory for CheckinApi that chains get, provideInstance and proxyProvideCheckinApi down
 * to ApiV2Module.provideCheckinApi. The repository is fetched anew on every call and a null API
 * value fails with NullPointerException. The factory itself caches nothing.
 */
package com.mivero.di.modules;

import com.mivero.apiv2.CheckinApi;
import com.mivero.domainv2.SharedPrefsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiV2Module_ProvideCheckinApiFactory implements Factory<CheckinApi> {
  /**
   * Stored unresolved, which keeps construction cheap and defers the repository lookup until get.
   */
  private final Provider<SharedPrefsRepository> repositoryProvider;

  public ApiV2Module_ProvideCheckinApiFactory(Provider<SharedPrefsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckinApi get() {
    return provideInstance(repositoryProvider);
  }

  public static ApiV2Module_ProvideCheckinApiFactory create(
      Provider<SharedPrefsRepository> repositoryProvider) {
    return new ApiV2Module_ProvideCheckinApiFactory(repositoryProvider);
  }

  /**
   * Static so component code can call it without holding a factory instance.
   */
  public static CheckinApi provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider) {
    return proxyProvideCheckinApi(repositoryProvider.get());
  }

  public static CheckinApi proxyProvideCheckinApi(SharedPrefsRepository repository) {
    return Preconditions.checkNotNull(ApiV2Module.provideCheckinApi(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
