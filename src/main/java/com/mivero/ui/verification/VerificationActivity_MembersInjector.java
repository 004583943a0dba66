/*
 * Fills the injected fields of a VerificationActivity. The Dagger Android activity base needs its
 * support and framework fragment injectors, BaseActivity needs a Navigator, and the activity adds
 * its presenter. The constructor and create only store the providers. What each injected object's
 * lifetime is depends on the scopes behind those providers.
 */
package com.mivero.ui.verification;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.verification.VerificationPresenter;
import com.mivero.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the verification activity from four providers, taking one value from each per call;
 * nothing is cached here.
 */
public final class VerificationActivity_MembersInjector implements MembersInjector<VerificationActivity> {
  /**
   * Support-library fragment injector handed to DaggerAppCompatActivity, through which androidx
   * Dagger fragments hosted by this activity, such as the verification pages, get injected.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Injector for platform android.app fragments, the second injector DaggerAppCompatActivity
   * holds.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Source for the navigator field that BaseActivity declares.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<VerificationPresenter> presenterProvider;

  /**
   * Providers are stored without being called, so building the injector creates none of the
   * dependencies.
   */
  public VerificationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<VerificationPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds the same injector as the constructor but returns it typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<VerificationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<VerificationPresenter> presenterProvider) {
    return new VerificationActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VerificationActivity instance) {
    // Superclass fields are set first: the two DaggerAppCompatActivity fragment injectors, then
    // the BaseActivity navigator. This activity's presenter is set last.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // Whether two activities share the same VerificationPresenter depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must be a non-private member of this package.
   */
  public static void injectPresenter(VerificationActivity instance,
      VerificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
