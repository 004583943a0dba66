/*
 * Fills the dependencies of a MapActivity instance from four providers held as fields. On each
 * injectMembers call, a fresh value is taken from every provider and assigned from the top of the
 * class chain down: the support and framework fragment injectors, then the navigator shared with
 * other BaseActivity subclasses, then the MapPresenter. The providers are kept, not their values,
 * so repeated injection can hand out different objects.
 */
package com.mivero.ui.map;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.map.MapPresenter;
import com.mivero.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<MapPresenter> presenterProvider;
  public MapActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<Navigator> navigatorProvider, Provider<MapPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }
  /**
   * Builds the injector from the same four providers the constructor takes, in the same order.
   */
  public static MembersInjector<MapActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<Navigator> navigatorProvider, Provider<MapPresenter> presenterProvider) {
    return new MapActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MapActivity instance) {
    // The order matters only in that ancestor fields are filled before the subclass field,
    // mirroring how the activity is layered.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
  /**
   * Direct field write, so MapActivity.presenter must not become private or be renamed without
   * changing this method.
   */
  public static void injectPresenter(MapActivity instance, MapPresenter presenter) {
    instance.presenter = presenter;
  }
}
