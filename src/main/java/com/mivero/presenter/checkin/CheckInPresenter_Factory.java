/*
 * Dagger factory for CheckInPresenter. It holds one Provider per constructor argument, and each
 * get call reads all four providers and constructs a new presenter, so any sharing of instances
 * depends on the providers. create builds the factory from providers, while newCheckInPresenter
 * constructs directly from instances.
 */
package com.mivero.presenter.checkin;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInPresenter_Factory implements Factory<CheckInPresenter> {
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<SocialRepository> socialRepositoryProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  public CheckInPresenter_Factory(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider, Provider<SocialRepository> socialRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider) {
    // Fields follow the presenter constructor's order: preferences, utilities, social, business;
    // this differs from the list presenter's order.
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
  }

  @Override
  public CheckInPresenter get() {
    // No presenter is cached here; every call returns a new one.
    return provideInstance(repositoryProvider, utilsProvider, socialRepositoryProvider, businessRepositoryProvider);
  }

  public static CheckInPresenter_Factory create(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider, Provider<SocialRepository> socialRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider) {
    return new CheckInPresenter_Factory(repositoryProvider, utilsProvider, socialRepositoryProvider, businessRepositoryProvider);
  }

  /**
   * Skips the providers; each dependency comes straight from the caller.
   */
  public static CheckInPresenter newCheckInPresenter(SharedPrefsRepository repository,
      AndroidUtils utils, SocialRepository socialRepository,
      BusinessRepository businessRepository) {
    return new CheckInPresenter(repository, utils, socialRepository, businessRepository);
  }

  /**
   * Provider values are passed positionally, so they must line up with the CheckInPresenter
   * constructor's parameter order.
   */
  public static CheckInPresenter provideInstance(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider, Provider<SocialRepository> socialRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider) {
    return new CheckInPresenter(
        repositoryProvider.get(),
        utilsProvider.get(),
        socialRepositoryProvider.get(),
        businessRepositoryProvider.get());
  }
}
