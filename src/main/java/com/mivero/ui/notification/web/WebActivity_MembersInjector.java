/*
 * Fills a WebActivity's injected fields from four providers: support and framework fragment
 * injectors, a Navigator and a WebPresenter. create and the constructor only keep the providers.
 * Values are pulled lazily, once per provider, each time injectMembers runs on an instance.
 * Inherited fields are set through the superclasses' injectors before the activity's own presenter
 * field is assigned.
 */
package com.mivero.ui.notification.web;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.notification.WebPresenter;
import com.mivero.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  // Covers android.app fragments, kept apart from the androidx injector above.
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<WebPresenter> presenterProvider;

  public WebActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<WebPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WebActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<WebPresenter> presenterProvider) {
    return new WebActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    // Base activity fields come first, so they are in place before BaseActivity's Navigator and
    // the presenter are set.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The presenter comes from its provider on each call, so its scope controls whether two
    // WebActivity instances share one.
    injectPresenter(instance, presenterProvider.get());
  }

  // Direct field assignment, so presenter must stay visible from this package.
  public static void injectPresenter(WebActivity instance, WebPresenter presenter) {
    instance.presenter = presenter;
  }
}
