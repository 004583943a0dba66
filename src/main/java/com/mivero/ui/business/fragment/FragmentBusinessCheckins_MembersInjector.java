/*
 * Fills the dependency fields of a FragmentBusinessCheckins instance. The three providers are
 * stored when the injector is built. Each injectMembers call asks every provider for a value and
 * writes it into the fragment, in this order: the child fragment injector declared by
 * DaggerFragment, then the navigator from the shared base fragment, then the fragment's own
 * presenter, which here is a BusinessPeoplePresenter.
 */
package com.mivero.ui.business.fragment;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.businessDetails.BusinessPeoplePresenter;
import com.mivero.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentBusinessCheckins_MembersInjector implements MembersInjector<FragmentBusinessCheckins> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<BusinessPeoplePresenter> presenterProvider;

  public FragmentBusinessCheckins_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<BusinessPeoplePresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<FragmentBusinessCheckins> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<BusinessPeoplePresenter> presenterProvider) {
    return new FragmentBusinessCheckins_MembersInjector(childFragmentInjectorProvider, navigatorProvider, presenterProvider);
  }

  /**
   * Assigns straight to the fragment's presenter field, so that field must not be private.
   */
  public static void injectPresenter(FragmentBusinessCheckins instance,
      BusinessPeoplePresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(FragmentBusinessCheckins instance) {
    // Goes from the most general supertype down to the fragment itself. Each get() call is made
    // once per injection, and its scope decides whether the result is shared between instances.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
