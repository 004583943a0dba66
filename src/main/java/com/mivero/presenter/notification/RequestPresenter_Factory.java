/*
 * Builds RequestPresenter for Dagger from three providers. get() and provideInstance resolve each
 * provider once per call and pass the values in constructor order. newRequestPresenter takes
 * values that are already resolved.
 */
package com.mivero.presenter.notification;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestPresenter_Factory implements Factory<RequestPresenter> {
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  public RequestPresenter_Factory(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider, Provider<AndroidUtils> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public RequestPresenter get() {
    return provideInstance(repositoryProvider, profileRepositoryProvider, utilsProvider);
  }

  /**
   * Wraps the providers without resolving them, so nothing is built until get() is called.
   */
  public static RequestPresenter_Factory create(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider, Provider<AndroidUtils> utilsProvider) {
    return new RequestPresenter_Factory(repositoryProvider, profileRepositoryProvider, utilsProvider);
  }

  public static RequestPresenter newRequestPresenter(SharedPrefsRepository repository,
      ProfileRepository profileRepository, AndroidUtils utils) {
    return new RequestPresenter(repository, profileRepository, utils);
  }

  public static RequestPresenter provideInstance(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider, Provider<AndroidUtils> utilsProvider) {
    // The order is preferences, profile repository, then utils, matching the constructor's
    // parameters. Each call creates a new presenter.
    return new RequestPresenter(repositoryProvider.get(), profileRepositoryProvider.get(), utilsProvider.get());
  }
}
