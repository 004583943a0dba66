/*
 * Builds SignupSecondPresenter instances for injection. provideInstance resolves one value from
 * each of the five providers. It calls the constructor with the first three, then sets fragment
 * and activity through the static helpers of SignupSecondPresenter_MembersInjector. Construction
 * has to come first because those fields belong to the new instance. newSignupSecondPresenter
 * builds through the constructor only, leaving both injected fields null.
 */
package com.mivero.presenter.authenticate;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.ui.signup.SignUpActivity;
import com.mivero.ui.signup.fragment.FragmentSignUpSecond;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupSecondPresenter_Factory implements Factory<SignupSecondPresenter> {
  /**
   * Providers are stored unresolved, so each get asks them again. Whether two presenters share a
   * repository depends on how each provider is scoped.
   */
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<FragmentSignUpSecond> fragmentProvider;

  private final Provider<SignUpActivity> activityProvider;

  public SignupSecondPresenter_Factory(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<AndroidUtils> utilsProvider,
      Provider<FragmentSignUpSecond> fragmentProvider, Provider<SignUpActivity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.utilsProvider = utilsProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public SignupSecondPresenter get() {
    // Every call constructs a new presenter with freshly resolved dependencies.
    return provideInstance(repositoryProvider, authRepositoryProvider, utilsProvider, fragmentProvider, activityProvider);
  }

  public static SignupSecondPresenter_Factory create(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<AndroidUtils> utilsProvider,
      Provider<FragmentSignUpSecond> fragmentProvider, Provider<SignUpActivity> activityProvider) {
    return new SignupSecondPresenter_Factory(repositoryProvider, authRepositoryProvider, utilsProvider, fragmentProvider, activityProvider);
  }

  public static SignupSecondPresenter newSignupSecondPresenter(SharedPrefsRepository repository,
      AuthRepository authRepository, AndroidUtils utils) {
    return new SignupSecondPresenter(repository, authRepository, utils);
  }

  public static SignupSecondPresenter provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<AndroidUtils> utilsProvider,
      Provider<FragmentSignUpSecond> fragmentProvider, Provider<SignUpActivity> activityProvider) {
    // Providers resolve in argument order, and then fragment before activity, so any side effects
    // of obtaining them happen in that sequence.
    SignupSecondPresenter instance = new SignupSecondPresenter(repositoryProvider.get(), authRepositoryProvider.get(), utilsProvider.get());
    // Calls the injector's static helpers directly, so no MembersInjector object is created per
    // instance.
    SignupSecondPresenter_MembersInjector.injectFragment(instance, fragmentProvider.get());
    SignupSecondPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }
}
