/*
 * Builds ProfileCheckinsPresenter instances for Dagger. An instance holds one Provider per
 * constructor dependency, and get() resolves all four and calls the constructor. The static
 * helpers let code either wrap providers in a new factory or build the presenter from values it
 * already holds. Each get() call resolves the providers again and constructs a new presenter.
 */
package com.mivero.presenter.profile;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileCheckinsPresenter_Factory implements Factory<ProfileCheckinsPresenter> {
  /**
   * The provider fields follow the order of the presenter's constructor parameters, which
   * provideInstance relies on when passing them along.
   */
  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  private final Provider<SocialRepository> socialRepositoryProvider;

  public ProfileCheckinsPresenter_Factory(
      Provider<AndroidUtils> utilsProvider,
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    this.utilsProvider = utilsProvider;
    this.repositoryProvider = repositoryProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
  }

  /**
   * Delegates to provideInstance, so the instance and static paths resolve dependencies the same
   * way.
   */
  @Override
  public ProfileCheckinsPresenter get() {
    return provideInstance(
        utilsProvider, repositoryProvider, businessRepositoryProvider, socialRepositoryProvider);
  }

  public static ProfileCheckinsPresenter_Factory create(
      Provider<AndroidUtils> utilsProvider,
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    return new ProfileCheckinsPresenter_Factory(
        utilsProvider, repositoryProvider, businessRepositoryProvider, socialRepositoryProvider);
  }

  /**
   * Calls get() on each provider in constructor-parameter order and passes the results straight
   * into the presenter's constructor.
   */
  public static ProfileCheckinsPresenter provideInstance(
      Provider<AndroidUtils> utilsProvider,
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    return new ProfileCheckinsPresenter(
        utilsProvider.get(),
        repositoryProvider.get(),
        businessRepositoryProvider.get(),
        socialRepositoryProvider.get());
  }

  /**
   * Takes dependencies that are already resolved, for callers that build the presenter without
   * providers.
   */
  public static ProfileCheckinsPresenter newProfileCheckinsPresenter(
      AndroidUtils utils,
      SharedPrefsRepository repository,
      BusinessRepository businessRepository,
      SocialRepository socialRepository) {
    return new ProfileCheckinsPresenter(utils, repository, businessRepository, socialRepository);
  }
}
