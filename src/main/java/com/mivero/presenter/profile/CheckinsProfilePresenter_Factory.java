/*
 * Dagger factory that constructs CheckinsProfilePresenter from four providers, in the
 * constructor's parameter order: utils, shared preferences, business repository, social
 * repository. No member injection follows construction, and get builds a fresh presenter on every
 * call.
 */
package com.mivero.presenter.profile;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckinsProfilePresenter_Factory implements Factory<CheckinsProfilePresenter> {
  private final Provider<AndroidUtils> utilsProvider;

  /**
   * Provides the shared preferences repository, the second constructor argument.
   */
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  private final Provider<SocialRepository> socialRepositoryProvider;

  public CheckinsProfilePresenter_Factory(Provider<AndroidUtils> utilsProvider,
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    this.utilsProvider = utilsProvider;
    this.repositoryProvider = repositoryProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
  }

  /**
   * Static counterpart of the constructor with the same argument order.
   */
  public static CheckinsProfilePresenter_Factory create(Provider<AndroidUtils> utilsProvider,
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    return new CheckinsProfilePresenter_Factory(utilsProvider, repositoryProvider, businessRepositoryProvider, socialRepositoryProvider);
  }

  /**
   * Builds directly from instances without providers, for callers that already hold the
   * dependencies.
   */
  public static CheckinsProfilePresenter newCheckinsProfilePresenter(AndroidUtils utils,
      SharedPrefsRepository sharedPrefsRepository, BusinessRepository businessRepository,
      SocialRepository socialRepository) {
    return new CheckinsProfilePresenter(utils, sharedPrefsRepository, businessRepository, socialRepository);
  }

  public static CheckinsProfilePresenter provideInstance(Provider<AndroidUtils> utilsProvider,
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    // Each provider's get is called once per presenter built.
    return new CheckinsProfilePresenter(utilsProvider.get(), repositoryProvider.get(), businessRepositoryProvider.get(), socialRepositoryProvider.get());
  }

  @Override
  public CheckinsProfilePresenter get() {
    // No caching: each call returns a new presenter.
    return provideInstance(utilsProvider, repositoryProvider, businessRepositoryProvider, socialRepositoryProvider);
  }
}
