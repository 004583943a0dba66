/*
 * Dagger members injector for FragmentSignUpSuggestCategory, holding four providers. injectMembers
 * sets the child fragment injector and the navigator through the injectors of the base classes,
 * then sets the presenter and the activity through the static helpers below. create builds an
 * injector from the four providers, and the static inject methods can also set a single field on
 * their own.
 */
package com.mivero.ui.signup.fragment;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.authenticate.SignupCategoryPresenter;
import com.mivero.ui.common.BaseFragment_MembersInjector;
import com.mivero.ui.signup.SignUpActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills FragmentSignUpSuggestCategory's injected fields from their providers; each provider is
 * asked once per injection.
 */
public final class FragmentSignUpSuggestCategory_MembersInjector implements MembersInjector<FragmentSignUpSuggestCategory> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SignupCategoryPresenter> presenterProvider;

  private final Provider<SignUpActivity> activityProvider;

  public FragmentSignUpSuggestCategory_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<SignupCategoryPresenter> presenterProvider,
      Provider<SignUpActivity> activityProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<FragmentSignUpSuggestCategory> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<SignupCategoryPresenter> presenterProvider,
      Provider<SignUpActivity> activityProvider) {
    return new FragmentSignUpSuggestCategory_MembersInjector(childFragmentInjectorProvider, navigatorProvider, presenterProvider, activityProvider);
  }

  @Override
  public void injectMembers(FragmentSignUpSuggestCategory instance) {
    // Base-class fields are filled first, DaggerFragment's and then BaseFragment's, followed by
    // this class's own fields.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must be visible from this package; the same holds for
   * activity below.
   */
  public static void injectPresenter(FragmentSignUpSuggestCategory instance, SignupCategoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectActivity(FragmentSignUpSuggestCategory instance, SignUpActivity activity) {
    instance.activity = activity;
  }
}
