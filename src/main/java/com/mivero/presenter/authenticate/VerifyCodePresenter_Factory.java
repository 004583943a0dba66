/*
 * Creates VerifyCodePresenter instances by resolving its three constructor dependencies from
 * providers each time get is called. There are no fields to inject afterward, so provideInstance
 * and newVerifyCodePresenter differ only in whether the values come from providers or are passed
 * in directly.
 */
package com.mivero.presenter.authenticate;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.NoAuthRepository;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyCodePresenter_Factory implements Factory<VerifyCodePresenter> {
  /**
   * Providers are kept unresolved, so each presenter is built from what they return at get time,
   * not at factory creation.
   */
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<NoAuthRepository> noAuthRepositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  public VerifyCodePresenter_Factory(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<NoAuthRepository> noAuthRepositoryProvider, Provider<AndroidUtils> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.noAuthRepositoryProvider = noAuthRepositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public VerifyCodePresenter get() {
    // Every call constructs a new presenter; this factory holds no instance of its own.
    return provideInstance(repositoryProvider, noAuthRepositoryProvider, utilsProvider);
  }

  public static VerifyCodePresenter_Factory create(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<NoAuthRepository> noAuthRepositoryProvider, Provider<AndroidUtils> utilsProvider) {
    return new VerifyCodePresenter_Factory(repositoryProvider, noAuthRepositoryProvider, utilsProvider);
  }

  public static VerifyCodePresenter newVerifyCodePresenter(SharedPrefsRepository repository,
      NoAuthRepository noAuthRepository, AndroidUtils utils) {
    return new VerifyCodePresenter(repository, noAuthRepository, utils);
  }

  public static VerifyCodePresenter provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<NoAuthRepository> noAuthRepositoryProvider, Provider<AndroidUtils> utilsProvider) {
    // Providers resolve left to right, in the constructor's argument order.
    return new VerifyCodePresenter(repositoryProvider.get(), noAuthRepositoryProvider.get(), utilsProvider.get());
  }
}
