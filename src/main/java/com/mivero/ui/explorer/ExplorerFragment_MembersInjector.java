/*
 * Fills an ExplorerFragment's injected fields from four providers. The constructor and the static
 * create factory only store the providers. injectMembers asks each provider for one value per call
 * and writes the values in a fixed order: first the child fragment injector and navigator held by
 * supertypes, through their own setters, then the activity and presenter through this class's
 * static setters. Those static setters can also be called on their own to set a single field.
 */
package com.mivero.ui.explorer;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.explorer.ExplorerPresenter;
import com.mivero.ui.common.BaseFragment_MembersInjector;
import com.mivero.ui.main.MainActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ExplorerFragment_MembersInjector implements MembersInjector<ExplorerFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<MainActivity> activityProvider;

  private final Provider<ExplorerPresenter> presenterProvider;

  public ExplorerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<MainActivity> activityProvider,
      Provider<ExplorerPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExplorerFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<MainActivity> activityProvider,
      Provider<ExplorerPresenter> presenterProvider) {
    return new ExplorerFragment_MembersInjector(childFragmentInjectorProvider, navigatorProvider,
        activityProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ExplorerFragment instance) {
    // Supertype fields are written before the fragment's own fields. get() is called once per
    // injectMembers call, so the fragment holds whatever instance each provider returns at that
    // moment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectActivity(instance, activityProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so activity must be reachable from this package. No null check is
   * done, and a null value is stored as it is.
   */
  public static void injectActivity(ExplorerFragment instance, MainActivity activity) {
    instance.activity = activity;
  }

  public static void injectPresenter(ExplorerFragment instance, ExplorerPresenter presenter) {
    instance.presenter = presenter;
  }
}
