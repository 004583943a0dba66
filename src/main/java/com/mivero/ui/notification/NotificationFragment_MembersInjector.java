/*
 * Fills a NotificationFragment's injected fields from three providers. The constructor and create
 * only store the providers, and nothing is fetched until injectMembers runs. injectMembers then
 * calls each provider's get once and assigns the child fragment injector, then the Navigator, then
 * the NotificationPresenter. The first two go through the injectors of the fragment's
 * superclasses, and the presenter is written directly.
 */
package com.mivero.ui.notification;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.notification.NotificationPresenter;
import com.mivero.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  // Supplies the injector that the fragment uses for its own child fragments.
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<NotificationPresenter> presenterProvider;

  public NotificationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<NotificationPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<NotificationPresenter> presenterProvider) {
    return new NotificationFragment_MembersInjector(childFragmentInjectorProvider, navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // Superclass fields are filled first, then this class's own presenter.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // A fresh get per call means each fragment receives whatever instance the presenter binding's
    // scope yields.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NotificationFragment instance,
      NotificationPresenter presenter) {
    // The field is assigned directly, so presenter must not be private to NotificationFragment.
    instance.presenter = presenter;
  }
}
