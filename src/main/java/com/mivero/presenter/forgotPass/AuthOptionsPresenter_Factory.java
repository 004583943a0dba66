/*
 * Builds AuthOptionsPresenter instances for Dagger. provideInstance constructs the presenter from
 * the repository providers, then sets the activity field through
 * AuthOptionsPresenter_MembersInjector. Each get() returns a new instance. newAuthOptionsPresenter
 * skips the activity injection.
 */
package com.mivero.presenter.forgotPass;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.NoAuthRepository;
import com.mivero.ui.forgotPass.ForgotPasswordActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthOptionsPresenter_Factory implements Factory<AuthOptionsPresenter> {
  private final Provider<NoAuthRepository> noAuthRepositoryProvider;

  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<ForgotPasswordActivity> activityProvider;

  public AuthOptionsPresenter_Factory(Provider<NoAuthRepository> noAuthRepositoryProvider,
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<ForgotPasswordActivity> activityProvider) {
    this.noAuthRepositoryProvider = noAuthRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.activityProvider = activityProvider;
  }

  public static AuthOptionsPresenter_Factory create(
      Provider<NoAuthRepository> noAuthRepositoryProvider,
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<ForgotPasswordActivity> activityProvider) {
    return new AuthOptionsPresenter_Factory(noAuthRepositoryProvider, repositoryProvider, activityProvider);
  }

  public static AuthOptionsPresenter newAuthOptionsPresenter(NoAuthRepository noAuthRepository,
      SharedPrefsRepository repository) {
    // The activity field stays null here, so resendCode's success callback needs it injected
    // first.
    return new AuthOptionsPresenter(noAuthRepository, repository);
  }

  public static AuthOptionsPresenter provideInstance(
      Provider<NoAuthRepository> noAuthRepositoryProvider,
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<ForgotPasswordActivity> activityProvider) {
    AuthOptionsPresenter instance = new AuthOptionsPresenter(noAuthRepositoryProvider.get(), repositoryProvider.get());
    // Field injection follows construction because the activity is not a constructor parameter.
    AuthOptionsPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  @Override
  public AuthOptionsPresenter get() {
    return provideInstance(noAuthRepositoryProvider, repositoryProvider, activityProvider);
  }
}
