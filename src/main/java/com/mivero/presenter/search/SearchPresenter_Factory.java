/*
 * Creates SearchPresenter objects for Dagger from a preferences-repository provider and an
 * AndroidUtils provider. get() and provideInstance resolve both and call the constructor,
 * newSearchPresenter accepts resolved instances, and create wraps the providers.
 */
package com.mivero.presenter.search;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  public SearchPresenter_Factory(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public SearchPresenter get() {
    return provideInstance(repositoryProvider, utilsProvider);
  }

  public static SearchPresenter_Factory create(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider) {
    return new SearchPresenter_Factory(repositoryProvider, utilsProvider);
  }

  public static SearchPresenter newSearchPresenter(SharedPrefsRepository prefsRepository,
      AndroidUtils utils) {
    return new SearchPresenter(prefsRepository, utils);
  }

  /**
   * A new presenter is built on each call; whether the two dependencies are shared between
   * presenters is decided by the providers, not here.
   */
  public static SearchPresenter provideInstance(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider) {
    return new SearchPresenter(repositoryProvider.get(), utilsProvider.get());
  }
}
