/*
 * Builds a SignupCategoryPresenter in two steps: the constructor gets the business and auth
 * repositories, then SignupCategoryPresenter_MembersInjector writes the fragment and activity into
 * its fields. get() and provideInstance do both steps. newSignupCategoryPresenter does only the
 * constructor step and leaves both fields null. Each get() call makes a new presenter and pulls a
 * value from all four providers.
 */
package com.mivero.presenter.authenticate;

import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.ui.signup.SignUpActivity;
import com.mivero.ui.signup.fragment.FragmentSignUpSuggestCategory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupCategoryPresenter_Factory implements Factory<SignupCategoryPresenter> {
  private final Provider<BusinessRepository> businessRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FragmentSignUpSuggestCategory> fragmentProvider;

  private final Provider<SignUpActivity> activityProvider;

  public SignupCategoryPresenter_Factory(
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FragmentSignUpSuggestCategory> fragmentProvider,
      Provider<SignUpActivity> activityProvider) {
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public SignupCategoryPresenter get() {
    // Delegates to the static builder so both paths share one order of steps.
    return provideInstance(businessRepositoryProvider, authRepositoryProvider, fragmentProvider, activityProvider);
  }

  public static SignupCategoryPresenter provideInstance(
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FragmentSignUpSuggestCategory> fragmentProvider,
      Provider<SignUpActivity> activityProvider) {
    // The repositories come first because they are constructor arguments. The injected fields stay
    // null until the two lines below, so the constructor must not use them.
    SignupCategoryPresenter instance = new SignupCategoryPresenter(businessRepositoryProvider.get(), authRepositoryProvider.get());
    SignupCategoryPresenter_MembersInjector.injectFragment(instance, fragmentProvider.get());
    SignupCategoryPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static SignupCategoryPresenter_Factory create(
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FragmentSignUpSuggestCategory> fragmentProvider,
      Provider<SignUpActivity> activityProvider) {
    // Only stores the providers; nothing is resolved until get().
    return new SignupCategoryPresenter_Factory(businessRepositoryProvider, authRepositoryProvider, fragmentProvider, activityProvider);
  }

  public static SignupCategoryPresenter newSignupCategoryPresenter(
      BusinessRepository businessRepository, AuthRepository authRepository) {
    // The caller must set fragment and activity itself if the presenter needs them.
    return new SignupCategoryPresenter(businessRepository, authRepository);
  }
}
