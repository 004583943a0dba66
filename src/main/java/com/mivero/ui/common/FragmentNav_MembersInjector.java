/*
 * Fills every injected field of the navigation fragment: it reuses the static helpers of the
 * Dagger fragment base and of BaseFragment's injector for the inherited fields, then sets its own
 * presenter. All three values come from providers read on each injectMembers call, so one injector
 * can serve several fragment instances.
 */
package com.mivero.ui.common;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.navigation.NavPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentNav_MembersInjector implements MembersInjector<FragmentNav> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<NavPresenter> presenterProvider;

  public FragmentNav_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<NavPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentNav> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<NavPresenter> presenterProvider) {
    return new FragmentNav_MembersInjector(childFragmentInjectorProvider, navigatorProvider, presenterProvider);
  }

  /**
   * Direct field write, so the presenter field must stay visible to this package.
   */
  public static void injectPresenter(FragmentNav instance, NavPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(FragmentNav instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Works because FragmentNav is a BaseFragment, so the navigator is set through the parent's
    // helper rather than duplicated here.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // Presenter is set last, after all inherited fields.
    injectPresenter(instance, presenterProvider.get());
  }
}
