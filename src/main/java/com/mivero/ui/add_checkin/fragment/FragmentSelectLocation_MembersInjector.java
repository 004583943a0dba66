/*
 * Fills a FragmentSelectLocation's injected fields from four providers whenever the dependency
 * graph injects one. The providers are captured once, through the constructor or create. Each
 * injectMembers call then reads every provider once and assigns in a fixed order. The child
 * fragment injector and the navigator go through the base classes' injectors first, then
 * addCheckinActivity and selectLocationPresenter through the static setters here.
 */
package com.mivero.ui.add_checkin.fragment;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.addCheckin.SelectLocationPresenter;
import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers, so a single instance serves every FragmentSelectLocation it injects.
 */
public final class FragmentSelectLocation_MembersInjector
    implements MembersInjector<FragmentSelectLocation> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AddCheckinActivity> activityProvider;

  private final Provider<SelectLocationPresenter> presenterProvider;

  public FragmentSelectLocation_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AddCheckinActivity> activityProvider,
      Provider<SelectLocationPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the same argument order.
   */
  public static MembersInjector<FragmentSelectLocation> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AddCheckinActivity> activityProvider,
      Provider<SelectLocationPresenter> presenterProvider) {
    return new FragmentSelectLocation_MembersInjector(
        childFragmentInjectorProvider, navigatorProvider, activityProvider, presenterProvider);
  }

  /**
   * Targets the field named addCheckinActivity, which the fragment reads throughout its check-in
   * flow.
   */
  public static void injectActivity(FragmentSelectLocation instance, AddCheckinActivity activity) {
    instance.addCheckinActivity = activity;
  }

  /**
   * Sets selectLocationPresenter, which must be present before onCreateView calls takeView on it.
   */
  public static void injectPresenter(
      FragmentSelectLocation instance, SelectLocationPresenter presenter) {
    instance.selectLocationPresenter = presenter;
  }

  @Override
  public void injectMembers(FragmentSelectLocation instance) {
    // Base-class members first, subclass members last, so the fragment is fully populated before
    // any lifecycle method runs.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectActivity(instance, activityProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
