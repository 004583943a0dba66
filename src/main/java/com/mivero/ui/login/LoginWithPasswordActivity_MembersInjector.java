/*
 * Fills the activity's injected fields: the two fragment injectors its DaggerAppCompatActivity
 * base needs, the Navigator held by BaseActivity, and the LoginPasswordPresenter. create and the
 * constructor only store the providers. Each injectMembers call asks every provider for a fresh
 * value, so running it again on the same activity replaces all four fields. The activity reads
 * navigator and presenter in onCreate, so this injection must have happened by then.
 */
package com.mivero.ui.login;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.authenticate.LoginPasswordPresenter;
import com.mivero.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the password login activity from four providers, taking one value from each per call;
 * nothing is cached here.
 */
public final class LoginWithPasswordActivity_MembersInjector implements MembersInjector<LoginWithPasswordActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<LoginPasswordPresenter> presenterProvider;

  /**
   * The providers are kept unresolved; no value is requested until injectMembers runs.
   */
  public LoginWithPasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<LoginPasswordPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as calling the constructor, but returns the instance typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<LoginWithPasswordActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<LoginPasswordPresenter> presenterProvider) {
    return new LoginWithPasswordActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, navigatorProvider, presenterProvider);
  }

  /**
   * The order only matters if the providers depend on each other; each field is written exactly
   * once per call.
   */
  @Override
  public void injectMembers(LoginWithPasswordActivity instance) {
    // Superclass fields are set first: the two DaggerAppCompatActivity fragment injectors, then
    // the BaseActivity navigator. This activity's presenter is set last.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // Whether two activities share the same LoginPasswordPresenter depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must be a non-private member of this package.
   */
  public static void injectPresenter(LoginWithPasswordActivity instance,
      LoginPasswordPresenter presenter) {
    // There is no null check: a null from the provider is stored as is and only fails when
    // onCreate calls takeView on it.
    instance.presenter = presenter;
  }
}
