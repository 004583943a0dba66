/*
 * Fills FragmentBusinessMain's injected fields from four providers. injectMembers sets the
 * child-fragment injector and the navigator through the base-class helpers first, then the
 * activity and the presenter. get() is called on each provider for every injection, so whether an
 * instance is shared depends on the provider's scope.
 */
package com.mivero.ui.add_business.fragment;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.addBusiness.BusinessMainPresenter;
import com.mivero.ui.add_business.AddBusinessActivity;
import com.mivero.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds the providers only and keeps no state of its own, so one instance can inject any number of
 * fragments.
 */
public final class FragmentBusinessMain_MembersInjector implements MembersInjector<FragmentBusinessMain> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AddBusinessActivity> activityProvider;

  private final Provider<BusinessMainPresenter> presenterProvider;

  public FragmentBusinessMain_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<AddBusinessActivity> activityProvider,
      Provider<BusinessMainPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentBusinessMain> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<AddBusinessActivity> activityProvider,
      Provider<BusinessMainPresenter> presenterProvider) {
    return new FragmentBusinessMain_MembersInjector(childFragmentInjectorProvider, navigatorProvider, activityProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FragmentBusinessMain instance) {
    // The base-class fields are filled before this class's own, so the base fields are already set
    // when the activity and presenter are assigned.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectActivity(instance, activityProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which needs activity and presenter to be reachable from this
   * package and not private.
   */
  public static void injectActivity(FragmentBusinessMain instance,
      AddBusinessActivity activity) {
    instance.activity = activity;
  }

  public static void injectPresenter(FragmentBusinessMain instance,
      BusinessMainPresenter presenter) {
    instance.presenter = presenter;
  }
}
