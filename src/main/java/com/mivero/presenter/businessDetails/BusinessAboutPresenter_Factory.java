/*
 * Dagger factory that builds BusinessAboutPresenter from three providers, one for each constructor
 * argument. get goes through provideInstance, which calls each provider's get and constructs a new
 * presenter on every call; create wraps providers into a factory, and newBusinessAboutPresenter
 * builds a presenter from values already resolved.
 */
package com.mivero.presenter.businessDetails;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessAboutPresenter_Factory implements Factory<BusinessAboutPresenter> {
  /**
   * Providers are held unresolved; no dependency is fetched until get is called.
   */
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  public BusinessAboutPresenter_Factory(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<BusinessRepository> businessRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
  }

  @Override
  public BusinessAboutPresenter get() {
    return provideInstance(repositoryProvider, utilsProvider, businessRepositoryProvider);
  }

  public static BusinessAboutPresenter_Factory create(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<BusinessRepository> businessRepositoryProvider) {
    return new BusinessAboutPresenter_Factory(repositoryProvider, utilsProvider, businessRepositoryProvider);
  }

  /**
   * Lets callers that already hold the three dependencies skip the providers.
   */
  public static BusinessAboutPresenter newBusinessAboutPresenter(SharedPrefsRepository repository,
      AndroidUtils utils, BusinessRepository businessRepository) {
    return new BusinessAboutPresenter(repository, utils, businessRepository);
  }

  public static BusinessAboutPresenter provideInstance(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<BusinessRepository> businessRepositoryProvider) {
    // Argument order must match the presenter constructor: shared-preferences repository, utils,
    // then business repository.
    return new BusinessAboutPresenter(repositoryProvider.get(), utilsProvider.get(), businessRepositoryProvider.get());
  }
}
