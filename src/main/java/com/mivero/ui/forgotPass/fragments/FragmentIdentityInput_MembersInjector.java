/*
 * Fills the injected fields of FragmentIdentityInput from four providers. The child-fragment
 * injector and the navigator go to the superclasses; the IdentityInputPresenter and the
 * ForgotPasswordActivity go to this fragment. Each call to injectMembers asks every provider
 * again, so any sharing of instances depends on how each binding is scoped. The static methods
 * each set a single field and can be called directly.
 */
package com.mivero.ui.forgotPass.fragments;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.forgotPass.IdentityInputPresenter;
import com.mivero.ui.common.BaseFragment_MembersInjector;
import com.mivero.ui.forgotPass.ForgotPasswordActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentIdentityInput_MembersInjector implements MembersInjector<FragmentIdentityInput> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IdentityInputPresenter> presenterProvider;

  private final Provider<ForgotPasswordActivity> activityProvider;

  public FragmentIdentityInput_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<IdentityInputPresenter> presenterProvider,
      Provider<ForgotPasswordActivity> activityProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<FragmentIdentityInput> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<IdentityInputPresenter> presenterProvider,
      Provider<ForgotPasswordActivity> activityProvider) {
    // Builds an injector that only keeps the providers; no value is requested until injection.
    return new FragmentIdentityInput_MembersInjector(childFragmentInjectorProvider, navigatorProvider, presenterProvider, activityProvider);
  }

  @Override
  public void injectMembers(FragmentIdentityInput instance) {
    // The order matters: DaggerFragment's injector and BaseFragment's navigator are set before
    // this fragment's presenter and activity.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  public static void injectPresenter(FragmentIdentityInput instance,
      IdentityInputPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectActivity(FragmentIdentityInput instance,
      ForgotPasswordActivity activity) {
    // Writes the package-private field directly, so the field in FragmentIdentityInput has to stay
    // visible within the package.
    instance.forgotPasswordActivity = activity;
  }
}
