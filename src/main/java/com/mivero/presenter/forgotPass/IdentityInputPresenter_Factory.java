/*
 * Builds IdentityInputPresenter instances for Dagger. The only dependency is NoAuthRepository, so
 * each get() just calls the constructor with a fresh provider value; no field injection follows.
 */
package com.mivero.presenter.forgotPass;

import com.mivero.domainv2.repositories.NoAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentityInputPresenter_Factory implements Factory<IdentityInputPresenter> {
  private final Provider<NoAuthRepository> noAuthRepositoryProvider;

  public IdentityInputPresenter_Factory(Provider<NoAuthRepository> noAuthRepositoryProvider) {
    this.noAuthRepositoryProvider = noAuthRepositoryProvider;
  }

  public static IdentityInputPresenter_Factory create(
      Provider<NoAuthRepository> noAuthRepositoryProvider) {
    return new IdentityInputPresenter_Factory(noAuthRepositoryProvider);
  }

  /**
   * Gives the same result as provideInstance when given the repository directly instead of a
   * provider.
   */
  public static IdentityInputPresenter newIdentityInputPresenter(NoAuthRepository noAuthRepository) {
    return new IdentityInputPresenter(noAuthRepository);
  }

  public static IdentityInputPresenter provideInstance(
      Provider<NoAuthRepository> noAuthRepositoryProvider) {
    return new IdentityInputPresenter(noAuthRepositoryProvider.get());
  }

  @Override
  public IdentityInputPresenter get() {
    return provideInstance(noAuthRepositoryProvider);
  }
}
