/*
 * Fills FragmentInputIdentity's injected fields from three Dagger providers. injectMembers works
 * from the base classes downward: first the DaggerFragment child-fragment injector, then the
 * Navigator declared on BaseFragment, then this fragment's presenter, reusing the base classes'
 * static injectors for the first two. Each provider's get is called once per injection.
 */
package com.mivero.ui.verification.fragments;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.authenticate.InputIdentityPresenter;
import com.mivero.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector: injects the base class fields, then the presenter.
 */
public final class FragmentInputIdentity_MembersInjector implements MembersInjector<FragmentInputIdentity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Navigator for the BaseFragment field; this class only hands it on to
   * BaseFragment_MembersInjector.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<InputIdentityPresenter> presenterProvider;

  public FragmentInputIdentity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<InputIdentityPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory; the providers are stored, not called, until injectMembers runs.
   */
  public static MembersInjector<FragmentInputIdentity> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<InputIdentityPresenter> presenterProvider) {
    return new FragmentInputIdentity_MembersInjector(childFragmentInjectorProvider, navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FragmentInputIdentity instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible presenter field directly, and can be used on its own when the other
   * fields are set elsewhere.
   */
  public static void injectPresenter(FragmentInputIdentity instance,
      InputIdentityPresenter presenter) {
    instance.presenter = presenter;
  }
}
