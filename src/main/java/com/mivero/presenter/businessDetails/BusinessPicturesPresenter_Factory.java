/*
 * Builds BusinessPicturesPresenter objects for a Dagger graph from providers of shared prefs,
 * utils and the business repository. get() passes the stored providers to provideInstance. That
 * method reads each provider once and calls the constructor, so every get() returns a new
 * presenter. create wraps the providers. newBusinessPicturesPresenter takes ready values.
 */
package com.mivero.presenter.businessDetails;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The providers are final and are assigned only in the constructor.
 */
public final class BusinessPicturesPresenter_Factory implements Factory<BusinessPicturesPresenter> {
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  public BusinessPicturesPresenter_Factory(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<BusinessRepository> businessRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
  }

  @Override
  public BusinessPicturesPresenter get() {
    // Builds a new presenter on each call, with no caching.
    return provideInstance(repositoryProvider, utilsProvider, businessRepositoryProvider);
  }

  public static BusinessPicturesPresenter_Factory create(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<BusinessRepository> businessRepositoryProvider) {
    return new BusinessPicturesPresenter_Factory(
        repositoryProvider, utilsProvider, businessRepositoryProvider);
  }

  public static BusinessPicturesPresenter provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<BusinessRepository> businessRepositoryProvider) {
    // Argument order must match the presenter constructor: shared prefs, utils, then business
    // repository.
    return new BusinessPicturesPresenter(
        repositoryProvider.get(), utilsProvider.get(), businessRepositoryProvider.get());
  }

  public static BusinessPicturesPresenter newBusinessPicturesPresenter(
      SharedPrefsRepository repository,
      AndroidUtils utils,
      BusinessRepository businessRepository) {
    // For callers that already hold the dependencies and have no providers.
    return new BusinessPicturesPresenter(repository, utils, businessRepository);
  }
}
