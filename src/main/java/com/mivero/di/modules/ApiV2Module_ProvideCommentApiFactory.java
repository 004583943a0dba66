/*
 * Dagger factory producing CommentApi. get resolves the repository provider, feeds the repository
 * to ApiV2Module.provideCommentApi and returns what comes back, throwing NullPointerException on
 * null. Each call yields a newly provided API, because no value is retained.
 */
package com.mivero.di.modules;

import com.mivero.apiv2.CommentApi;
import com.mivero.domainv2.SharedPrefsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiV2Module_ProvideCommentApiFactory implements Factory<CommentApi> {
  /**
   * Resolved on each get rather than at construction, so the factory never holds a repository
   * instance itself.
   */
  private final Provider<SharedPrefsRepository> repositoryProvider;

  public ApiV2Module_ProvideCommentApiFactory(
      Provider<SharedPrefsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommentApi get() {
    return provideInstance(repositoryProvider);
  }

  public static ApiV2Module_ProvideCommentApiFactory create(
      Provider<SharedPrefsRepository> repositoryProvider) {
    return new ApiV2Module_ProvideCommentApiFactory(repositoryProvider);
  }

  public static CommentApi provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider) {
    return proxyProvideCommentApi(repositoryProvider.get());
  }

  /**
   * Wraps the module call in checkNotNull because provideCommentApi is not marked Nullable.
   */
  public static CommentApi proxyProvideCommentApi(SharedPrefsRepository repository) {
    return Preconditions.checkNotNull(ApiV2Module.provideCommentApi(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
