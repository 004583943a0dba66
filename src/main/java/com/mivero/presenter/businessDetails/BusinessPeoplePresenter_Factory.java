/*
 * Builds BusinessPeoplePresenter objects for a Dagger graph from providers of shared prefs, utils
 * and the social repository. get() passes the stored providers to provideInstance. That method
 * reads each provider once and calls the constructor, so every get() returns a new presenter.
 * create wraps the providers. newBusinessPeoplePresenter takes ready values instead.
 */
package com.mivero.presenter.businessDetails;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The providers are final and set only by the constructor.
 */
public final class BusinessPeoplePresenter_Factory implements Factory<BusinessPeoplePresenter> {
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<SocialRepository> socialRepositoryProvider;

  public BusinessPeoplePresenter_Factory(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
  }

  @Override
  public BusinessPeoplePresenter get() {
    return provideInstance(repositoryProvider, utilsProvider, socialRepositoryProvider);
  }

  public static BusinessPeoplePresenter_Factory create(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    return new BusinessPeoplePresenter_Factory(
        repositoryProvider, utilsProvider, socialRepositoryProvider);
  }

  public static BusinessPeoplePresenter provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    // Argument order must match the presenter constructor: shared prefs, utils, then social
    // repository.
    return new BusinessPeoplePresenter(
        repositoryProvider.get(), utilsProvider.get(), socialRepositoryProvider.get());
  }

  public static BusinessPeoplePresenter newBusinessPeoplePresenter(
      SharedPrefsRepository repository,
      AndroidUtils utils,
      SocialRepository socialRepository) {
    // Builds a presenter directly from dependencies the caller already holds.
    return new BusinessPeoplePresenter(repository, utils, socialRepository);
  }
}
