/*
 * Fills the injected fields of FragmentAuthOptions from four providers. The child-fragment
 * injector and the navigator belong to the base classes; the presenter and ForgotPasswordActivity
 * belong to this fragment. injectMembers calls get on every provider each time it runs, so the
 * Dagger scope of each binding decides whether instances are shared. The static inject methods
 * each set one field and can be used on their own.
 */
package com.mivero.ui.forgotPass.fragments;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.forgotPass.AuthOptionsPresenter;
import com.mivero.ui.common.BaseFragment_MembersInjector;
import com.mivero.ui.forgotPass.ForgotPasswordActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentAuthOptions_MembersInjector implements MembersInjector<FragmentAuthOptions> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AuthOptionsPresenter> presenterProvider;

  private final Provider<ForgotPasswordActivity> activityProvider;

  public FragmentAuthOptions_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<AuthOptionsPresenter> presenterProvider,
      Provider<ForgotPasswordActivity> activityProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<FragmentAuthOptions> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<AuthOptionsPresenter> presenterProvider,
      Provider<ForgotPasswordActivity> activityProvider) {
    // Only stores the providers; nothing is resolved until injectMembers runs.
    return new FragmentAuthOptions_MembersInjector(childFragmentInjectorProvider, navigatorProvider, presenterProvider, activityProvider);
  }

  @Override
  public void injectMembers(FragmentAuthOptions instance) {
    // Superclass fields are filled first, DaggerFragment then BaseFragment, before this class's
    // own presenter and activity.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  public static void injectPresenter(FragmentAuthOptions instance, AuthOptionsPresenter presenter) {
    // Assigns the package-private field directly, so that field in FragmentAuthOptions must not
    // become private.
    instance.presenter = presenter;
  }

  public static void injectActivity(FragmentAuthOptions instance,
      ForgotPasswordActivity activity) {
    instance.forgotPasswordActivity = activity;
  }
}
