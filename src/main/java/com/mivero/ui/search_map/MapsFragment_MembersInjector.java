/*
 * Fills the dependency fields of a MapsFragment from four providers held since construction. Each
 * injectMembers call does one get() per provider, in this order: child-fragment injector,
 * navigator, the MainActivity, then the MapsPresenter. The last two are written straight into the
 * fragment's activity and presenter fields by the static helpers below.
 */
package com.mivero.ui.search_map;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.map.MapsPresenter;
import com.mivero.ui.common.BaseFragment_MembersInjector;
import com.mivero.ui.main.MainActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MapsFragment_MembersInjector implements MembersInjector<MapsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<MainActivity> activityProvider;

  private final Provider<MapsPresenter> presenterProvider;

  public MapsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<MainActivity> activityProvider,
      Provider<MapsPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory that returns the injector as a MembersInjector and only stores the providers.
   */
  public static MembersInjector<MapsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<MainActivity> activityProvider,
      Provider<MapsPresenter> presenterProvider) {
    return new MapsFragment_MembersInjector(childFragmentInjectorProvider, navigatorProvider, activityProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MapsFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The activity field holds whatever MainActivity the provider returns at injection time, not a
    // value the fragment looks up itself.
    injectActivity(instance, activityProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the field can be set on an existing fragment without building this injector or its
   * providers.
   */
  public static void injectActivity(MapsFragment instance, MainActivity activity) {
    instance.activity = activity;
  }

  public static void injectPresenter(MapsFragment instance, MapsPresenter presenter) {
    instance.presenter = presenter;
  }
}
