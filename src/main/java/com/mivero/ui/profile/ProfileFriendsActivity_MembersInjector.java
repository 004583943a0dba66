/*
 * Fills the injectable fields of a ProfileFriendsActivity from four providers handed in at
 * construction: the support and framework fragment injectors, the navigator and the friends
 * presenter. create is the factory entry point and only wraps the constructor. injectMembers takes
 * one value from each provider and assigns it through the matching static setter. injectPresenter
 * covers the one field this class assigns itself; the other three go through the base classes'
 * setters.
 */
package com.mivero.ui.profile;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.friends.FriendsPresenter;
import com.mivero.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ProfileFriendsActivity_MembersInjector implements MembersInjector<ProfileFriendsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<FriendsPresenter> presenterProvider;

  public ProfileFriendsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<FriendsPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileFriendsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<FriendsPresenter> presenterProvider) {
    return new ProfileFriendsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, navigatorProvider, presenterProvider);
  }

  /**
   * Assigns the field directly, so presenter must be visible from this package. A caller that
   * already holds a presenter can set it without building an injector.
   */
  public static void injectPresenter(ProfileFriendsActivity instance,
      FriendsPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(ProfileFriendsActivity instance) {
    // Fields of the base classes are set before the presenter, supertypes first. Each get() runs
    // on every injection, so whether instances are shared depends on how each provider is bound.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
