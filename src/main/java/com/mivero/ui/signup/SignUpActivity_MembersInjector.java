/*
 * Sets the injected fields of a SignUpActivity from four stored providers. injectMembers takes one
 * value from each provider per call. It assigns the support and framework fragment injectors
 * inherited from DaggerAppCompatActivity first, then the navigator through BaseActivity's
 * injector, and finally the SignupPresenter. Inherited members are in place before the activity's
 * own field is written.
 */
package com.mivero.ui.signup;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.authenticate.SignupPresenter;
import com.mivero.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SignupPresenter> presenterProvider;

  public SignUpActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SignupPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns a new injector over the given providers, taking them in the constructor's order.
   */
  public static MembersInjector<SignUpActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SignupPresenter> presenterProvider) {
    return new SignUpActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    // Superclass setters run before injectPresenter, from the base Dagger activity down to
    // SignUpActivity. Each provider is queried exactly once per call.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A static setter, so code outside this class can set only the presenter field. It assigns
   * instance.presenter directly, so that field must not be private.
   */
  public static void injectPresenter(SignUpActivity instance, SignupPresenter presenter) {
    instance.presenter = presenter;
  }
}
