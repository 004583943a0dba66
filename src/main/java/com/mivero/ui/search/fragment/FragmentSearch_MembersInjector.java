/*
 * Fills the two dependency fields of a FragmentSearch instance, the child-fragment injector and
 * the navigator. Each is fetched from its provider on every injectMembers call and written through
 * the shared DaggerFragment and BaseFragment helpers. No other fields are set here.
 */
package com.mivero.ui.search.fragment;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentSearch_MembersInjector implements MembersInjector<FragmentSearch> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  public FragmentSearch_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Returns the injector behind the MembersInjector interface; it keeps only the two provider
   * references and calls neither of them until injectMembers runs.
   */
  public static MembersInjector<FragmentSearch> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider) {
    return new FragmentSearch_MembersInjector(childFragmentInjectorProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(FragmentSearch instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
  }
}
