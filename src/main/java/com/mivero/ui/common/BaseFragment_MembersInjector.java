/*
 * Fills a fragment's child fragment injector and its navigator, each taken from its provider when
 * injectMembers runs; the constructor and create only store the providers.
 */
package com.mivero.ui.common;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider) {
    return new BaseFragment_MembersInjector(childFragmentInjectorProvider, navigatorProvider);
  }

  /**
   * Static so injectors for fragment subtypes can set the navigator without an instance of this
   * class, as FragmentNav's injector does.
   */
  public static void injectNavigator(BaseFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Child fragment injector first, then navigator; a provider that throws leaves the later field
    // unset.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }
}
