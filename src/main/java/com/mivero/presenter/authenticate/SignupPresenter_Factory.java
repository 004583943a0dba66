/*
 * Builds SignupPresenter objects: the constructor gets the repository and AndroidUtils from their
 * providers, then SignupPresenter_MembersInjector writes only the activity field. Each get()
 * returns a new presenter. newSignupPresenter skips the activity write.
 */
package com.mivero.presenter.authenticate;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.signup.SignUpActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupPresenter_Factory implements Factory<SignupPresenter> {
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<SignUpActivity> activityProvider;

  public SignupPresenter_Factory(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider, Provider<SignUpActivity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public SignupPresenter get() {
    return provideInstance(repositoryProvider, utilsProvider, activityProvider);
  }

  public static SignupPresenter provideInstance(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider, Provider<SignUpActivity> activityProvider) {
    SignupPresenter instance = new SignupPresenter(repositoryProvider.get(), utilsProvider.get());
    // The activity must be in place before takeView is called, because takeView may call
    // activity.toProfilePage().
    SignupPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static SignupPresenter_Factory create(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider, Provider<SignUpActivity> activityProvider) {
    // Holds the three providers; none is resolved until get().
    return new SignupPresenter_Factory(repositoryProvider, utilsProvider, activityProvider);
  }

  public static SignupPresenter newSignupPresenter(SharedPrefsRepository repository,
      AndroidUtils utils) {
    // A presenter made here has a null activity until it is set elsewhere.
    return new SignupPresenter(repository, utils);
  }
}
