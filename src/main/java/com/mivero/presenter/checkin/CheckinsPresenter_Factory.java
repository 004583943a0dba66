/*
 * Dagger factory that builds CheckinsPresenter from four providers, one for each constructor
 * argument. get pulls a fresh value from each provider and constructs a new presenter on every
 * call, so nothing is cached here. create wraps the providers, and newCheckinsPresenter builds a
 * presenter from ready values without providers.
 */
package com.mivero.presenter.checkin;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckinsPresenter_Factory implements Factory<CheckinsPresenter> {
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<SocialRepository> socialRepositoryProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  public CheckinsPresenter_Factory(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
  }

  @Override
  public CheckinsPresenter get() {
    // Delegates to the static builder, so instance creation lives in one place.
    return provideInstance(
        repositoryProvider, utilsProvider, socialRepositoryProvider, businessRepositoryProvider);
  }

  public static CheckinsPresenter_Factory create(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider) {
    // Only stores the providers; no provider is queried until get is called.
    return new CheckinsPresenter_Factory(
        repositoryProvider, utilsProvider, socialRepositoryProvider, businessRepositoryProvider);
  }

  public static CheckinsPresenter newCheckinsPresenter(
      SharedPrefsRepository repository,
      AndroidUtils utils,
      SocialRepository repo,
      BusinessRepository businessRepository) {
    // Argument order must match the CheckinsPresenter constructor: settings store, utilities,
    // social repository, business repository.
    return new CheckinsPresenter(repository, utils, repo, businessRepository);
  }

  public static CheckinsPresenter provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider) {
    // Each provider is queried once per presenter, in constructor-argument order.
    return new CheckinsPresenter(
        repositoryProvider.get(),
        utilsProvider.get(),
        socialRepositoryProvider.get(),
        businessRepositoryProvider.get());
  }
}
