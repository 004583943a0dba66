/*
 * Fills the dependency fields of a CheckinActivity instance. The activity takes two dispatching
 * injectors: one for androidx support fragments and one for platform android.app fragments. Both
 * are set through the DaggerAppCompatActivity helper. Next comes the navigator declared by the
 * shared base activity, and last the activity's own CheckInPresenter. The providers are stored at
 * construction, and each is asked for a value once per injectMembers call.
 */
package com.mivero.ui.checkin;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.checkin.CheckInPresenter;
import com.mivero.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CheckinActivity_MembersInjector implements MembersInjector<CheckinActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Provides the injector for android.app.Fragment children, which are a separate type from the
   * androidx Fragment that the support provider above serves.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<CheckInPresenter> presenterProvider;

  public CheckinActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<CheckInPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<CheckinActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<CheckInPresenter> presenterProvider) {
    return new CheckinActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, navigatorProvider, presenterProvider);
  }

  /**
   * Assigns straight to the activity's presenter field, so that field must not be private.
   */
  public static void injectPresenter(CheckinActivity instance, CheckInPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(CheckinActivity instance) {
    // Sets the base-class fields first and the activity's own field last. The two fragment
    // injectors serve different Fragment types, so neither one can stand in for the other.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
