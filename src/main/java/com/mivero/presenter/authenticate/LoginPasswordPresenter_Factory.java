/*
 * Builds LoginPasswordPresenter objects for the injector from four providers. The constructor
 * receives the preferences repository, the utilities and the no-auth repository. The activity is
 * set afterwards through LoginPasswordPresenter_MembersInjector, so each get() returns a new
 * presenter whose activity field is already filled before anyone can call takeView.
 */
package com.mivero.presenter.authenticate;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.NoAuthRepository;
import com.mivero.ui.login.LoginWithPasswordActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPasswordPresenter_Factory implements Factory<LoginPasswordPresenter> {
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<NoAuthRepository> noAuthRepositoryProvider;

  /**
   * Not a constructor argument; it is used only in the member-injection step after construction.
   */
  private final Provider<LoginWithPasswordActivity> activityProvider;

  public LoginPasswordPresenter_Factory(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<NoAuthRepository> noAuthRepositoryProvider,
      Provider<LoginWithPasswordActivity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.noAuthRepositoryProvider = noAuthRepositoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginPasswordPresenter get() {
    return provideInstance(
        repositoryProvider, utilsProvider, noAuthRepositoryProvider, activityProvider);
  }

  public static LoginPasswordPresenter_Factory create(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<NoAuthRepository> noAuthRepositoryProvider,
      Provider<LoginWithPasswordActivity> activityProvider) {
    return new LoginPasswordPresenter_Factory(
        repositoryProvider, utilsProvider, noAuthRepositoryProvider, activityProvider);
  }

  /**
   * Builds a presenter without the activity. Callers must set the activity themselves before
   * takeView; otherwise setData fails and its exception is only printed.
   */
  public static LoginPasswordPresenter newLoginPasswordPresenter(
      SharedPrefsRepository repository, AndroidUtils utils, NoAuthRepository noAuthRepository) {
    return new LoginPasswordPresenter(repository, utils, noAuthRepository);
  }

  public static LoginPasswordPresenter provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<NoAuthRepository> noAuthRepositoryProvider,
      Provider<LoginWithPasswordActivity> activityProvider) {
    LoginPasswordPresenter instance =
        new LoginPasswordPresenter(
            repositoryProvider.get(), utilsProvider.get(), noAuthRepositoryProvider.get());
    // Must come after construction because the activity is a field, not a constructor parameter;
    // takeView relies on it being set.
    LoginPasswordPresenter_MembersInjector.injectActivity(
        instance, activityProvider.get());
    return instance;
  }
}
