/*
 * Builds SignupFirstPresenter objects: the constructor receives the shared-prefs repository and
 * AndroidUtils, then SignupFirstPresenter_MembersInjector writes the fragment and activity fields.
 * Every get() resolves all four providers and returns a new presenter. newSignupFirstPresenter
 * calls only the constructor and leaves fragment and activity null.
 */
package com.mivero.presenter.authenticate;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.signup.SignUpActivity;
import com.mivero.ui.signup.fragment.FragmentSignUpFirst;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupFirstPresenter_Factory implements Factory<SignupFirstPresenter> {
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<FragmentSignUpFirst> fragmentProvider;

  private final Provider<SignUpActivity> activityProvider;

  public SignupFirstPresenter_Factory(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<FragmentSignUpFirst> fragmentProvider,
      Provider<SignUpActivity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public SignupFirstPresenter get() {
    return provideInstance(repositoryProvider, utilsProvider, fragmentProvider, activityProvider);
  }

  public static SignupFirstPresenter provideInstance(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<FragmentSignUpFirst> fragmentProvider,
      Provider<SignUpActivity> activityProvider) {
    // The fields are set after construction, so the constructor cannot rely on fragment or
    // activity. The photo methods use both and need them set first.
    SignupFirstPresenter instance = new SignupFirstPresenter(repositoryProvider.get(), utilsProvider.get());
    SignupFirstPresenter_MembersInjector.injectFragment(instance, fragmentProvider.get());
    SignupFirstPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static SignupFirstPresenter_Factory create(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<FragmentSignUpFirst> fragmentProvider,
      Provider<SignUpActivity> activityProvider) {
    // Stores the providers only; none is asked for a value until get().
    return new SignupFirstPresenter_Factory(repositoryProvider, utilsProvider, fragmentProvider, activityProvider);
  }

  public static SignupFirstPresenter newSignupFirstPresenter(SharedPrefsRepository repository,
      AndroidUtils utils) {
    // Without the field writes, createImageFile, openCropper and nextPage have no fragment or
    // activity to use.
    return new SignupFirstPresenter(repository, utils);
  }
}
