/*
 * Builds BusinessNearByPresenter objects from three providers, for a Dagger graph. get() hands the
 * stored providers to provideInstance. That method reads one value from each provider and passes
 * them to the presenter constructor, so every get() call yields a new presenter. create only wraps
 * the providers. newBusinessNearByPresenter skips providers and takes ready values.
 */
package com.mivero.presenter.businessDetails;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The three providers are set once in the constructor and never reassigned, so every presenter
 * this factory makes draws from the same sources.
 */
public final class BusinessNearByPresenter_Factory implements Factory<BusinessNearByPresenter> {
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  public BusinessNearByPresenter_Factory(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<BusinessRepository> businessRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
  }

  @Override
  public BusinessNearByPresenter get() {
    // No caching here: each call constructs a fresh presenter.
    return provideInstance(repositoryProvider, utilsProvider, businessRepositoryProvider);
  }

  public static BusinessNearByPresenter_Factory create(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<BusinessRepository> businessRepositoryProvider) {
    return new BusinessNearByPresenter_Factory(
        repositoryProvider, utilsProvider, businessRepositoryProvider);
  }

  public static BusinessNearByPresenter provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<BusinessRepository> businessRepositoryProvider) {
    // Arguments go in constructor order: shared prefs, utils, then business repository. Each
    // provider is queried once per presenter built.
    return new BusinessNearByPresenter(
        repositoryProvider.get(), utilsProvider.get(), businessRepositoryProvider.get());
  }

  public static BusinessNearByPresenter newBusinessNearByPresenter(
      SharedPrefsRepository repository,
      AndroidUtils utils,
      BusinessRepository businessRepository) {
    // Lets callers that already hold the dependencies build a presenter without wrapping them in
    // providers.
    return new BusinessNearByPresenter(repository, utils, businessRepository);
  }
}
