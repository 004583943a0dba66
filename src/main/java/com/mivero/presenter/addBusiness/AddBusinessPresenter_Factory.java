/*
 * Builds AddBusinessPresenter for the injector from three providers. get() delegates to
 * provideInstance, which calls each provider once and passes the results to the presenter's
 * constructor, so every get() returns a new presenter. create wraps providers in a factory, and
 * newAddBusinessPresenter builds one from dependencies already in hand.
 */
package com.mivero.presenter.addBusiness;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBusinessPresenter_Factory implements Factory<AddBusinessPresenter> {
  /**
   * The providers are stored without being resolved, so each dependency is looked up only when a
   * presenter is requested.
   */
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  public AddBusinessPresenter_Factory(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<BusinessRepository> businessRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
  }

  /**
   * Nothing is cached here; if only one presenter should exist, that comes from a scope applied
   * around this factory.
   */
  @Override
  public AddBusinessPresenter get() {
    return provideInstance(repositoryProvider, utilsProvider, businessRepositoryProvider);
  }

  public static AddBusinessPresenter_Factory create(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<BusinessRepository> businessRepositoryProvider) {
    return new AddBusinessPresenter_Factory(
        repositoryProvider, utilsProvider, businessRepositoryProvider);
  }

  /**
   * Arguments follow the constructor's order: preferences repository, utilities, business
   * repository.
   */
  public static AddBusinessPresenter newAddBusinessPresenter(SharedPrefsRepository repository,
      AndroidUtils androidUtils, BusinessRepository businessRepository) {
    return new AddBusinessPresenter(repository, androidUtils, businessRepository);
  }

  public static AddBusinessPresenter provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<BusinessRepository> businessRepositoryProvider) {
    // Providers are queried in constructor order; whether each returns a shared or a fresh object
    // depends on how that dependency is bound.
    return new AddBusinessPresenter(
        repositoryProvider.get(), utilsProvider.get(), businessRepositoryProvider.get());
  }
}
