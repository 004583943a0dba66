/*
 * Fills FragmentSearchHashtag's injected fields using Dagger's MembersInjector contract. The three
 * providers are stored at construction. Each injectMembers call takes one value from each provider
 * and assigns them in order: child fragment injector, navigator, then hashtag presenter.
 */
package com.mivero.ui.search.fragment;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.search.SearchHashtagsPresenter;
import com.mivero.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentSearchHashtag_MembersInjector implements MembersInjector<FragmentSearchHashtag> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SearchHashtagsPresenter> presenterProvider;

  public FragmentSearchHashtag_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SearchHashtagsPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the same injector as the constructor, typed only as the MembersInjector interface.
   */
  public static MembersInjector<FragmentSearchHashtag> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SearchHashtagsPresenter> presenterProvider) {
    return new FragmentSearchHashtag_MembersInjector(childFragmentInjectorProvider, navigatorProvider, presenterProvider);
  }

  /**
   * Writes hashtagsPresenter directly, so that field must stay non-private, and renaming it means
   * changing this assignment too.
   */
  public static void injectPresenter(FragmentSearchHashtag instance,
      SearchHashtagsPresenter presenter) {
    instance.hashtagsPresenter = presenter;
  }

  @Override
  public void injectMembers(FragmentSearchHashtag instance) {
    // The inherited child injector and navigator are set through the DaggerFragment and
    // BaseFragment helpers. Only the presenter field is assigned by this class itself.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
