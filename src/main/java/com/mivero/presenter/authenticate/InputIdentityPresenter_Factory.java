/*
 * Builds InputIdentityPresenter objects for the injector from three providers, one per constructor
 * argument. create() wraps the providers in a factory. get() and provideInstance() ask each
 * provider for a value on every call, so each get() yields a new presenter.
 * newInputIdentityPresenter instead takes dependencies the caller has already resolved.
 */
package com.mivero.presenter.authenticate;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.NoAuthRepository;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputIdentityPresenter_Factory implements Factory<InputIdentityPresenter> {
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<NoAuthRepository> noAuthRepositoryProvider;

  public InputIdentityPresenter_Factory(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<NoAuthRepository> noAuthRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.noAuthRepositoryProvider = noAuthRepositoryProvider;
  }

  @Override
  public InputIdentityPresenter get() {
    return provideInstance(
        repositoryProvider, utilsProvider, noAuthRepositoryProvider);
  }

  public static InputIdentityPresenter_Factory create(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<NoAuthRepository> noAuthRepositoryProvider) {
    return new InputIdentityPresenter_Factory(
        repositoryProvider, utilsProvider, noAuthRepositoryProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the three dependencies.
   */
  public static InputIdentityPresenter newInputIdentityPresenter(
      SharedPrefsRepository repository, AndroidUtils utils, NoAuthRepository noAuthRepository) {
    return new InputIdentityPresenter(repository, utils, noAuthRepository);
  }

  public static InputIdentityPresenter provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<NoAuthRepository> noAuthRepositoryProvider) {
    // Providers are asked in constructor order: preferences repository, utilities, then the
    // no-auth repository. Whether their values are shared between presenters depends on those
    // providers.
    return new InputIdentityPresenter(
        repositoryProvider.get(), utilsProvider.get(), noAuthRepositoryProvider.get());
  }
}
