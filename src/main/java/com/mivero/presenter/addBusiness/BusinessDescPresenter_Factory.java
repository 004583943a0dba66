/*
 * Builds BusinessDescPresenter for the injector from providers of the preferences repository, the
 * utilities and the business repository. get() runs provideInstance, which resolves all three and
 * constructs a new presenter on each call. create wraps the providers in a factory, and
 * newBusinessDescPresenter skips the providers and takes ready dependencies.
 */
package com.mivero.presenter.addBusiness;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessDescPresenter_Factory implements Factory<BusinessDescPresenter> {
  /**
   * Each provider is kept unresolved until a presenter is actually requested.
   */
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  public BusinessDescPresenter_Factory(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<BusinessRepository> businessRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
  }

  /**
   * Returns a new presenter on every call; any sharing depends on a scope applied outside this
   * class.
   */
  @Override
  public BusinessDescPresenter get() {
    return provideInstance(repositoryProvider, utilsProvider, businessRepositoryProvider);
  }

  public static BusinessDescPresenter_Factory create(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<BusinessRepository> businessRepositoryProvider) {
    return new BusinessDescPresenter_Factory(
        repositoryProvider, utilsProvider, businessRepositoryProvider);
  }

  /**
   * Parameters mirror the presenter's constructor one for one, in the same order.
   */
  public static BusinessDescPresenter newBusinessDescPresenter(SharedPrefsRepository repository,
      AndroidUtils androidUtils, BusinessRepository businessRepository) {
    return new BusinessDescPresenter(repository, androidUtils, businessRepository);
  }

  public static BusinessDescPresenter provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<BusinessRepository> businessRepositoryProvider) {
    // Each provider is called exactly once per presenter, in constructor order.
    return new BusinessDescPresenter(
        repositoryProvider.get(), utilsProvider.get(), businessRepositoryProvider.get());
  }
}
