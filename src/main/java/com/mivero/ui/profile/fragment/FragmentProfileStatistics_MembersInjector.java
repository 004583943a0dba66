/*
 * Fills the injected fields that FragmentProfileStatistics inherits, because the fragment declares
 * none of its own. The constructor and create only store the two providers. injectMembers then
 * obtains a child fragment injector and a navigator from them and sets each one through its base
 * class's injector.
 */
package com.mivero.ui.profile.fragment;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentProfileStatistics_MembersInjector implements MembersInjector<FragmentProfileStatistics> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  public FragmentProfileStatistics_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<FragmentProfileStatistics> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider) {
    return new FragmentProfileStatistics_MembersInjector(childFragmentInjectorProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(FragmentProfileStatistics instance) {
    // The child fragment injector is set before the navigator, in the same order as the other
    // profile fragments' injectors.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
  }
}
