/*
 * Dagger factory for SearchHashtagsPresenter, built from three providers in constructor order:
 * shared preferences, utilities, social repository. get() resolves all three and constructs a new
 * presenter on each call. create builds the factory, and newSearchHashtagsPresenter constructs a
 * presenter from plain values.
 */
package com.mivero.presenter.search;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHashtagsPresenter_Factory implements Factory<SearchHashtagsPresenter> {
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<SocialRepository> socialRepositoryProvider;

  public SearchHashtagsPresenter_Factory(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
  }

  @Override
  public SearchHashtagsPresenter get() {
    // Same path as the static provideInstance, so both build presenters identically.
    return provideInstance(repositoryProvider, utilsProvider, socialRepositoryProvider);
  }

  public static SearchHashtagsPresenter_Factory create(
      Provider<SharedPrefsRepository> repositoryProvider, Provider<AndroidUtils> utilsProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    // Stores the providers only; nothing is resolved until get().
    return new SearchHashtagsPresenter_Factory(repositoryProvider, utilsProvider, socialRepositoryProvider);
  }

  public static SearchHashtagsPresenter newSearchHashtagsPresenter(
      SharedPrefsRepository repository, AndroidUtils utils, SocialRepository socialRepository) {
    return new SearchHashtagsPresenter(repository, utils, socialRepository);
  }

  public static SearchHashtagsPresenter provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider, Provider<AndroidUtils> utilsProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    // Every provider's get() is called here, once per presenter built, so a value is fetched at
    // each call rather than kept by this factory.
    return new SearchHashtagsPresenter(repositoryProvider.get(), utilsProvider.get(), socialRepositoryProvider.get());
  }
}
