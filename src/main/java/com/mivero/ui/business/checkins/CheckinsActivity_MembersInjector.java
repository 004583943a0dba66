/*
 * Dagger member injection for CheckinsActivity: injectMembers fills the two fragment injectors
 * through DaggerAppCompatActivity_MembersInjector, the navigator through
 * BaseActivity_MembersInjector, and then the presenter itself. The static create and
 * injectPresenter let generated components build the injector or set just the presenter.
 */
package com.mivero.ui.business.checkins;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.checkin.CheckinsPresenter;
import com.mivero.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Sets CheckinsActivity's injected members from the providers given at creation; each provider
 * is queried once per injectMembers call.
 */
public final class CheckinsActivity_MembersInjector implements MembersInjector<CheckinsActivity> {
  /**
   * One provider per injected member, in the order injectMembers uses them.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<CheckinsPresenter> presenterProvider;

  /**
   * Keeps the providers only; nothing is fetched until injectMembers runs.
   */
  public CheckinsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<CheckinsPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckinsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<CheckinsPresenter> presenterProvider) {
    return new CheckinsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CheckinsActivity instance) {
    // Members of the base classes are set before this class's own presenter, so all are in place
    // together once the call returns; a Provider may hand back a new or a shared instance
    // depending on how the binding is scoped.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so CheckinsActivity.presenter must stay visible from this package
   * and cannot be private.
   */
  public static void injectPresenter(CheckinsActivity instance, CheckinsPresenter presenter) {
    instance.presenter = presenter;
  }
}
