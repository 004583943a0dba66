/*
 * Builds BusinessInfoPresenter for the injector from providers of the preferences repository and
 * the utilities. get() delegates to provideInstance, which resolves both and constructs a new
 * presenter on each call. create wraps the providers, and newBusinessInfoPresenter constructs
 * directly from given dependencies.
 */
package com.mivero.presenter.addBusiness;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessInfoPresenter_Factory implements Factory<BusinessInfoPresenter> {
  /**
   * Stored unresolved; the lookup happens only inside provideInstance.
   */
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  public BusinessInfoPresenter_Factory(
      Provider<SharedPrefsRepository> repositoryProvider, Provider<AndroidUtils> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  /**
   * No caching: two calls give two distinct presenters.
   */
  @Override
  public BusinessInfoPresenter get() {
    return provideInstance(repositoryProvider, utilsProvider);
  }

  public static BusinessInfoPresenter_Factory create(
      Provider<SharedPrefsRepository> repositoryProvider, Provider<AndroidUtils> utilsProvider) {
    return new BusinessInfoPresenter_Factory(repositoryProvider, utilsProvider);
  }

  public static BusinessInfoPresenter newBusinessInfoPresenter(SharedPrefsRepository repository,
      AndroidUtils androidUtils) {
    return new BusinessInfoPresenter(repository, androidUtils);
  }

  /**
   * Both providers are queried even though the constructor body is empty, so their dependencies
   * are still created or fetched.
   */
  public static BusinessInfoPresenter provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider, Provider<AndroidUtils> utilsProvider) {
    return new BusinessInfoPresenter(repositoryProvider.get(), utilsProvider.get());
  }
}
