/*
 * Builds RelationApi objects from a SharedPrefsRepository. The repository comes from the provider
 * that is passed to the constructor or to create(). provideInstance resolves it, and
 * proxyProvideRelationApi hands it to ApiV2Module.provideRelationApi. No state besides the
 * provider is held, so every get() repeats both steps.
 */
package com.mivero.di.modules;

import com.mivero.apiv2.RelationApi;
import com.mivero.domainv2.SharedPrefsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiV2Module_ProvideRelationApiFactory implements Factory<RelationApi> {
  private final Provider<SharedPrefsRepository> repositoryProvider;

  public ApiV2Module_ProvideRelationApiFactory(
      Provider<SharedPrefsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RelationApi get() {
    return provideInstance(repositoryProvider);
  }

  public static ApiV2Module_ProvideRelationApiFactory create(
      Provider<SharedPrefsRepository> repositoryProvider) {
    return new ApiV2Module_ProvideRelationApiFactory(repositoryProvider);
  }

  public static RelationApi provideInstance(Provider<SharedPrefsRepository> repositoryProvider) {
    return proxyProvideRelationApi(repositoryProvider.get());
  }

  /**
   * Entry point that takes an already-resolved repository. It bypasses the provider but keeps the
   * null check.
   */
  public static RelationApi proxyProvideRelationApi(SharedPrefsRepository repository) {
    // A null from provideRelationApi becomes a NullPointerException here, carrying this message.
    return Preconditions.checkNotNull(ApiV2Module.provideRelationApi(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
