/*
 * Fills a FragmentDoCheckin's injected fields from four providers whenever the dependency graph
 * injects one. The providers are captured once, through the constructor or create. Each
 * injectMembers call then asks every provider for a value and assigns the results in a fixed
 * order. The child fragment injector and the navigator go through the parent classes' injectors
 * first, then the activity and the presenter through this class's own static setters.
 */
package com.mivero.ui.add_checkin.fragment;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.addCheckin.DoCheckinPresenter;
import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds no per-fragment state, so one instance can inject any number of FragmentDoCheckin objects.
 */
public final class FragmentDoCheckin_MembersInjector
    implements MembersInjector<FragmentDoCheckin> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AddCheckinActivity> activityProvider;

  private final Provider<DoCheckinPresenter> presenterProvider;

  public FragmentDoCheckin_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AddCheckinActivity> activityProvider,
      Provider<DoCheckinPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<FragmentDoCheckin> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AddCheckinActivity> activityProvider,
      Provider<DoCheckinPresenter> presenterProvider) {
    return new FragmentDoCheckin_MembersInjector(
        childFragmentInjectorProvider, navigatorProvider, activityProvider, presenterProvider);
  }

  /**
   * Writes the package-visible field directly, so any code that holds a FragmentDoCheckin and an
   * activity can reuse this single assignment.
   */
  public static void injectActivity(FragmentDoCheckin instance, AddCheckinActivity activity) {
    instance.activity = activity;
  }

  public static void injectPresenter(FragmentDoCheckin instance, DoCheckinPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(FragmentDoCheckin instance) {
    // Base-class members are set before subclass members, following the class hierarchy; each
    // get() call may return a new or shared object depending on how that binding is scoped.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectActivity(instance, activityProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
