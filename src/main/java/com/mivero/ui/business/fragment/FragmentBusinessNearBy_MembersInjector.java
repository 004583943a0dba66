/*
 * Fills the dependency fields of a FragmentBusinessNearBy instance. The three providers are stored
 * when the injector is built. Each injectMembers call asks every provider for a value and writes
 * it into the fragment, in this order: the child fragment injector declared by DaggerFragment,
 * then the navigator declared by the shared base fragment, then the fragment's own
 * BusinessNearByPresenter.
 */
package com.mivero.ui.business.fragment;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.businessDetails.BusinessNearByPresenter;
import com.mivero.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentBusinessNearBy_MembersInjector implements MembersInjector<FragmentBusinessNearBy> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<BusinessNearByPresenter> presenterProvider;

  public FragmentBusinessNearBy_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<BusinessNearByPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<FragmentBusinessNearBy> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<BusinessNearByPresenter> presenterProvider) {
    return new FragmentBusinessNearBy_MembersInjector(childFragmentInjectorProvider, navigatorProvider, presenterProvider);
  }

  /**
   * Assigns straight to the fragment's presenter field, so that field must not be private.
   */
  public static void injectPresenter(FragmentBusinessNearBy instance,
      BusinessNearByPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(FragmentBusinessNearBy instance) {
    // Goes from the most general supertype down to the fragment itself. Whether a get() call hands
    // back a new object or a shared one depends on how that binding is scoped.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
