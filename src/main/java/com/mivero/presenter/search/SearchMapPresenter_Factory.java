/*
 * Dagger factory for SearchMapPresenter, built from three providers in constructor order:
 * utilities, business repository, shared preferences. get() goes through provideInstance, which
 * resolves each provider and constructs a new presenter per call. create only stores providers,
 * and newSearchMapPresenter builds a presenter from plain values.
 */
package com.mivero.presenter.search;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMapPresenter_Factory implements Factory<SearchMapPresenter> {
  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  private final Provider<SharedPrefsRepository> repositoryProvider;

  public SearchMapPresenter_Factory(Provider<AndroidUtils> utilsProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<SharedPrefsRepository> repositoryProvider) {
    this.utilsProvider = utilsProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchMapPresenter get() {
    return provideInstance(utilsProvider, businessRepositoryProvider, repositoryProvider);
  }

  public static SearchMapPresenter_Factory create(Provider<AndroidUtils> utilsProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<SharedPrefsRepository> repositoryProvider) {
    // Nothing is resolved here; the factory only keeps the providers.
    return new SearchMapPresenter_Factory(utilsProvider, businessRepositoryProvider, repositoryProvider);
  }

  public static SearchMapPresenter newSearchMapPresenter(AndroidUtils utils,
      BusinessRepository businessRepository, SharedPrefsRepository repository) {
    return new SearchMapPresenter(utils, businessRepository, repository);
  }

  public static SearchMapPresenter provideInstance(Provider<AndroidUtils> utilsProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<SharedPrefsRepository> repositoryProvider) {
    // Providers are resolved here rather than when the factory is made, so each get() fetches
    // their values again.
    return new SearchMapPresenter(utilsProvider.get(), businessRepositoryProvider.get(), repositoryProvider.get());
  }
}
