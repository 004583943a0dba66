/*
 * Fills a FindFriendsActivity's injected fields from four providers. injectMembers asks each
 * provider for one value per call. It writes the support and framework fragment injectors through
 * the DaggerAppCompatActivity setters, then the navigator through the BaseActivity setter, and
 * finally the presenter through this class's own static setter. create and the constructor only
 * store the providers, so no provider is asked for a value until an activity is injected.
 */
package com.mivero.ui.findFriends;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.friends.FindFriendsPresenter;
import com.mivero.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class FindFriendsActivity_MembersInjector implements MembersInjector<FindFriendsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<FindFriendsPresenter> presenterProvider;

  public FindFriendsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<FindFriendsPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindFriendsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<FindFriendsPresenter> presenterProvider) {
    return new FindFriendsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FindFriendsActivity instance) {
    // Both fragment injectors come from separate providers, one typed for support fragments and
    // one for framework fragments. They are set before the navigator and the presenter.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The presenter is written last, after every supertype field already holds its value.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly without a null check, so a null value is stored as it is. This
   * setter can also be used on its own to replace just the presenter.
   */
  public static void injectPresenter(FindFriendsActivity instance, FindFriendsPresenter presenter) {
    instance.presenter = presenter;
  }
}
