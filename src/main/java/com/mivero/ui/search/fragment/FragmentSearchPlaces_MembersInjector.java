/*
 * Fills the dependency fields of a FragmentSearchPlaces instance from three providers kept since
 * construction. Each injectMembers call fetches one value from every provider and writes them in
 * order: first the child-fragment injector and the navigator through the shared DaggerFragment and
 * BaseFragment helpers, then the presenter straight into placesPresenter.
 */
package com.mivero.ui.search.fragment;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.search.SearchPlacesPresenter;
import com.mivero.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentSearchPlaces_MembersInjector implements MembersInjector<FragmentSearchPlaces> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SearchPlacesPresenter> presenterProvider;

  public FragmentSearchPlaces_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<SearchPlacesPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that only wraps the constructor, so callers get the MembersInjector interface
   * rather than the concrete class; nothing is fetched from the providers until injectMembers
   * runs.
   */
  public static MembersInjector<FragmentSearchPlaces> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<SearchPlacesPresenter> presenterProvider) {
    return new FragmentSearchPlaces_MembersInjector(childFragmentInjectorProvider, navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FragmentSearchPlaces instance) {
    // get() runs on every injection, so whether the fragment gets a shared or a fresh object
    // depends on each provider's scope, not on this class.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static so the presenter can be written into an existing fragment without building
   * the injector; the assignment compiles only while placesPresenter is visible to this package.
   */
  public static void injectPresenter(FragmentSearchPlaces instance,
      SearchPlacesPresenter presenter) {
    instance.placesPresenter = presenter;
  }
}
