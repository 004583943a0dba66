/*
 * Fills FragmentSearchPeople's injected fields using Dagger's MembersInjector contract. Three
 * providers are stored at construction. Each injectMembers call takes one value from each and
 * assigns them in order: child fragment injector, navigator, then people presenter.
 */
package com.mivero.ui.search.fragment;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.search.SearchPeoplePresenter;
import com.mivero.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentSearchPeople_MembersInjector implements MembersInjector<FragmentSearchPeople> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SearchPeoplePresenter> presenterProvider;

  public FragmentSearchPeople_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SearchPeoplePresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the same injector as the constructor, typed only as the MembersInjector interface.
   */
  public static MembersInjector<FragmentSearchPeople> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SearchPeoplePresenter> presenterProvider) {
    return new FragmentSearchPeople_MembersInjector(childFragmentInjectorProvider, navigatorProvider, presenterProvider);
  }

  /**
   * Writes peoplePresenter directly, so that field of FragmentSearchPeople must stay non-private,
   * and renaming it means changing this line too.
   */
  public static void injectPresenter(FragmentSearchPeople instance,
      SearchPeoplePresenter presenter) {
    instance.peoplePresenter = presenter;
  }

  @Override
  public void injectMembers(FragmentSearchPeople instance) {
    // The inherited child injector and navigator are set through the DaggerFragment and
    // BaseFragment helpers before the presenter.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
