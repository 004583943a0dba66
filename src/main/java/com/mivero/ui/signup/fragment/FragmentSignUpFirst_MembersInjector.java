/*
 * Fills the injected fields of a FragmentSignUpFirst from four providers. injectMembers sets the
 * fields in a fixed order: first the child fragment injector and the navigator, through their
 * superclasses' own injector helpers, and then this fragment's presenter and SignUpActivity. Each
 * call to injectMembers calls get() once on every provider, so the providers' scopes decide
 * whether two fragments share a presenter or an activity.
 */
package com.mivero.ui.signup.fragment;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.authenticate.SignupFirstPresenter;
import com.mivero.ui.common.BaseFragment_MembersInjector;
import com.mivero.ui.signup.SignUpActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentSignUpFirst_MembersInjector
    implements MembersInjector<FragmentSignUpFirst> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SignupFirstPresenter> presenterProvider;

  private final Provider<SignUpActivity> activityProvider;

  public FragmentSignUpFirst_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SignupFirstPresenter> presenterProvider,
      Provider<SignUpActivity> activityProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Static factory with the same argument order as the constructor. Every provider is stored as
   * given, and none is called until injectMembers runs.
   */
  public static MembersInjector<FragmentSignUpFirst> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SignupFirstPresenter> presenterProvider,
      Provider<SignUpActivity> activityProvider) {
    return new FragmentSignUpFirst_MembersInjector(childFragmentInjectorProvider, navigatorProvider, presenterProvider, activityProvider);
  }

  @Override
  public void injectMembers(FragmentSignUpFirst instance) {
    // Fields inherited from superclasses are filled by those classes' own static helpers, so the
    // superclass state is set before the fragment's own fields.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  /**
   * Static so that other injection code can set this one field without building a whole injector.
   * It writes the field directly, so the field on the fragment can't be private.
   */
  public static void injectPresenter(FragmentSignUpFirst instance,
      SignupFirstPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same pattern as injectPresenter. This hands the fragment the SignUpActivity that the provider
   * returns.
   */
  public static void injectActivity(FragmentSignUpFirst instance,
      SignUpActivity activity) {
    instance.activity = activity;
  }
}
