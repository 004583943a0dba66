/*
 * Fills the injected fields of FragmentProfileCheckins from Dagger providers. The constructor and
 * create only store the providers, and nothing is obtained from them until injectMembers runs.
 * Values are set through the base classes' injectors first, then through this fragment's own
 * static injectors.
 */
package com.mivero.ui.profile.fragment;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.profile.ProfileCheckinsPresenter;
import com.mivero.ui.common.BaseFragment_MembersInjector;
import com.mivero.ui.profile.ProfileActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentProfileCheckins_MembersInjector implements MembersInjector<FragmentProfileCheckins> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ProfileActivity> activityProvider;

  private final Provider<ProfileCheckinsPresenter> presenterProvider;

  public FragmentProfileCheckins_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ProfileActivity> activityProvider,
      Provider<ProfileCheckinsPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentProfileCheckins> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ProfileActivity> activityProvider,
      Provider<ProfileCheckinsPresenter> presenterProvider) {
    return new FragmentProfileCheckins_MembersInjector(childFragmentInjectorProvider, navigatorProvider, activityProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FragmentProfileCheckins instance) {
    // Base-class fields come first, the child fragment injector and then the navigator. The
    // activity and presenter follow, each obtained from its provider at this moment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectActivity(instance, activityProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The static injectors let a component set one field by itself; they assign directly because the
   * fields are package-private.
   */
  public static void injectActivity(FragmentProfileCheckins instance, ProfileActivity activity) {
    instance.activity = activity;
  }

  public static void injectPresenter(FragmentProfileCheckins instance, ProfileCheckinsPresenter presenter) {
    instance.presenter = presenter;
  }
}
