/*
 * Dagger members injector for HomeFragment: it holds one provider per dependency and, in
 * injectMembers, fills the child fragment injector, the navigator and the presenter. The first two
 * go through the injectors of the superclasses, and the presenter is assigned straight to the
 * fragment's package-private field. Injection must finish before onCreate, which uses the
 * presenter.
 */
package com.mivero.ui.home;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.home.HomePresenter;
import com.mivero.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<HomePresenter> presenterProvider;

  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<HomePresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<HomePresenter> presenterProvider) {
    return new HomeFragment_MembersInjector(
        childFragmentInjectorProvider, navigatorProvider, presenterProvider);
  }

  /**
   * Superclass members are set first, then this class's own presenter field; each provider is
   * asked for a fresh instance or a scoped one as its binding decides.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A direct field write, which works because presenter is package-private and this class is in
   * the same package.
   */
  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }
}
