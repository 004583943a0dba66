/*
 * Dagger factory that produces BookmarkApi. get resolves the repository provider, passes the
 * repository to ApiV2Module.provideBookmarkApi and returns the result, throwing
 * NullPointerException if it is null. Nothing is cached, so every get builds a fresh instance.
 */
package com.mivero.di.modules;

import com.mivero.apiv2.BookmarkApi;
import com.mivero.domainv2.SharedPrefsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiV2Module_ProvideBookmarkApiFactory implements Factory<BookmarkApi> {
  /**
   * Held as a Provider so the repository is looked up on each get, not once at construction.
   */
  private final Provider<SharedPrefsRepository> repositoryProvider;

  public ApiV2Module_ProvideBookmarkApiFactory(Provider<SharedPrefsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookmarkApi get() {
    return provideInstance(repositoryProvider);
  }

  public static ApiV2Module_ProvideBookmarkApiFactory create(
      Provider<SharedPrefsRepository> repositoryProvider) {
    return new ApiV2Module_ProvideBookmarkApiFactory(repositoryProvider);
  }

  /**
   * Static so generated component code can produce the value without a factory instance.
   */
  public static BookmarkApi provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider) {
    return proxyProvideBookmarkApi(repositoryProvider.get());
  }

  public static BookmarkApi proxyProvideBookmarkApi(SharedPrefsRepository repository) {
    return Preconditions.checkNotNull(ApiV2Module.provideBookmarkApi(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
