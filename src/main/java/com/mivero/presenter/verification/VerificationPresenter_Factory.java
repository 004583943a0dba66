/*
 * Supplies VerificationPresenter objects for Dagger from a provider of the NoAuthRepository they
 * need. The provider is stored until get is called. Each get resolves it and returns a new
 * presenter, so this factory never shares an instance.
 */
package com.mivero.presenter.verification;

import com.mivero.domainv2.repositories.NoAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationPresenter_Factory implements Factory<VerificationPresenter> {
  private final Provider<NoAuthRepository> noAuthRepositoryProvider;

  public VerificationPresenter_Factory(Provider<NoAuthRepository> noAuthRepositoryProvider) {
    this.noAuthRepositoryProvider = noAuthRepositoryProvider;
  }

  @Override
  public VerificationPresenter get() {
    return provideInstance(noAuthRepositoryProvider);
  }

  public static VerificationPresenter_Factory create(
      Provider<NoAuthRepository> noAuthRepositoryProvider) {
    return new VerificationPresenter_Factory(noAuthRepositoryProvider);
  }

  public static VerificationPresenter newVerificationPresenter(
      NoAuthRepository noAuthRepository) {
    // Skips the provider and uses a repository the caller already holds.
    return new VerificationPresenter(noAuthRepository);
  }

  public static VerificationPresenter provideInstance(
      Provider<NoAuthRepository> noAuthRepositoryProvider) {
    return new VerificationPresenter(noAuthRepositoryProvider.get());
  }
}
