/*
 * Dagger factory for BusinessDetailsPresenter, holding one provider per constructor argument. get
 * goes through provideInstance, which calls each provider's get and constructs a new presenter on
 * every call; create wraps providers into a factory, and newBusinessDetailsPresenter builds one
 * from values already resolved.
 */
package com.mivero.presenter.businessDetails;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessDetailsPresenter_Factory implements Factory<BusinessDetailsPresenter> {
  /**
   * Providers are held unresolved until get is called.
   */
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  public BusinessDetailsPresenter_Factory(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<AndroidUtils> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public BusinessDetailsPresenter get() {
    return provideInstance(repositoryProvider, businessRepositoryProvider, utilsProvider);
  }

  public static BusinessDetailsPresenter_Factory create(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<AndroidUtils> utilsProvider) {
    return new BusinessDetailsPresenter_Factory(repositoryProvider, businessRepositoryProvider, utilsProvider);
  }

  public static BusinessDetailsPresenter newBusinessDetailsPresenter(SharedPrefsRepository repository,
      BusinessRepository businessRepository, AndroidUtils utils) {
    // Skips the providers for callers that already hold all three dependencies.
    return new BusinessDetailsPresenter(repository, businessRepository, utils);
  }

  public static BusinessDetailsPresenter provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<AndroidUtils> utilsProvider) {
    // Argument order must match the presenter constructor, which differs from the about presenter:
    // shared-preferences repository, business repository, then utils.
    return new BusinessDetailsPresenter(repositoryProvider.get(), businessRepositoryProvider.get(), utilsProvider.get());
  }
}
