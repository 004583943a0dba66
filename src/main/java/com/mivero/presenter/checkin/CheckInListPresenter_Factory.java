/*
 * Dagger factory for CheckInListPresenter. It holds one Provider per constructor argument, and on
 * each get call it pulls a value from every provider and constructs a new presenter, so whether
 * instances are shared depends on the providers. create wraps providers into a factory, while
 * newCheckInListPresenter builds directly from ready instances.
 */
package com.mivero.presenter.checkin;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInListPresenter_Factory implements Factory<CheckInListPresenter> {
  /**
   * The four provider fields mirror the presenter constructor's four parameters.
   */
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SocialRepository> socialRepositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  public CheckInListPresenter_Factory(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider, Provider<AndroidUtils> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public CheckInListPresenter get() {
    // Returns a fresh presenter on each call; nothing is cached in this factory.
    return provideInstance(repositoryProvider, authRepositoryProvider, socialRepositoryProvider, utilsProvider);
  }

  public static CheckInListPresenter_Factory create(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider, Provider<AndroidUtils> utilsProvider) {
    return new CheckInListPresenter_Factory(repositoryProvider, authRepositoryProvider, socialRepositoryProvider, utilsProvider);
  }

  /**
   * Bypasses the providers entirely; the caller supplies each dependency.
   */
  public static CheckInListPresenter newCheckInListPresenter(SharedPrefsRepository repository,
      AuthRepository authRepository, SocialRepository socialRepository, AndroidUtils utils) {
    return new CheckInListPresenter(repository, authRepository, socialRepository, utils);
  }

  /**
   * Provider values are passed positionally in the constructor's order: shared preferences, auth,
   * social, then utilities.
   */
  public static CheckInListPresenter provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider, Provider<AndroidUtils> utilsProvider) {
    return new CheckInListPresenter(
        repositoryProvider.get(),
        authRepositoryProvider.get(),
        socialRepositoryProvider.get(),
        utilsProvider.get());
  }
}
