/*
 * Builds SearchMeetupsPresenter objects for Dagger from two providers, a shared-preferences
 * repository and an AndroidUtils. get() delegates to provideInstance, which pulls one value from
 * each provider and passes both to the constructor.
 */
package com.mivero.presenter.search;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMeetupsPresenter_Factory implements Factory<SearchMeetupsPresenter> {
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  public SearchMeetupsPresenter_Factory(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  /**
   * Each call asks both providers again and constructs a new presenter, so this factory caches
   * nothing itself; any sharing of the dependencies depends on how the providers are scoped.
   */
  @Override
  public SearchMeetupsPresenter get() {
    return provideInstance(repositoryProvider, utilsProvider);
  }

  public static SearchMeetupsPresenter_Factory create(
      Provider<SharedPrefsRepository> repositoryProvider, Provider<AndroidUtils> utilsProvider) {
    return new SearchMeetupsPresenter_Factory(repositoryProvider, utilsProvider);
  }

  /**
   * Takes ready instances instead of providers, for callers that already hold both dependencies.
   */
  public static SearchMeetupsPresenter newSearchMeetupsPresenter(SharedPrefsRepository repository,
      AndroidUtils utils) {
    return new SearchMeetupsPresenter(repository, utils);
  }

  public static SearchMeetupsPresenter provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider, Provider<AndroidUtils> utilsProvider) {
    return new SearchMeetupsPresenter(repositoryProvider.get(), utilsProvider.get());
  }
}
