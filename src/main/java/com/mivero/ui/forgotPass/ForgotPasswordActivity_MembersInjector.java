/*
 * Fills a ForgotPasswordActivity's injected fields from four stored providers. Each injectMembers
 * call takes one value from every provider. The support and framework fragment injectors go
 * through the DaggerAppCompatActivity setters, the navigator through the BaseActivity setter, and
 * the ForgetPassPresenter through the static setter below. The constructor and create only keep
 * the providers, so nothing is fetched before an activity is injected.
 */
package com.mivero.ui.forgotPass;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.authenticate.ForgetPassPresenter;
import com.mivero.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ForgetPassPresenter> presenterProvider;

  public ForgotPasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<ForgetPassPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<ForgetPassPresenter> presenterProvider) {
    return new ForgotPasswordActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // Supertype fields are filled first, in the same order as the other activity injectors, and
    // the activity's own presenter field is filled last.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // get() is called on each injection, so the activity receives whatever presenter instance the
    // provider returns for that call.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, with no null check. It can also be called on its own to set only
   * the presenter.
   */
  public static void injectPresenter(ForgotPasswordActivity instance,
      ForgetPassPresenter presenter) {
    instance.presenter = presenter;
  }
}
