/*
 * Fills the injected fields of FragmentProfilePictures from Dagger providers. The constructor and
 * create only store the providers, and values are obtained when injectMembers runs. The child
 * fragment injector and navigator belong to the base classes, while the presenter is this
 * fragment's own field.
 */
package com.mivero.ui.profile.fragment;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.profile.ProfilePicturesPresenter;
import com.mivero.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentProfilePictures_MembersInjector implements MembersInjector<FragmentProfilePictures> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ProfilePicturesPresenter> presenterProvider;

  public FragmentProfilePictures_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ProfilePicturesPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentProfilePictures> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ProfilePicturesPresenter> presenterProvider) {
    return new FragmentProfilePictures_MembersInjector(childFragmentInjectorProvider, navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FragmentProfilePictures instance) {
    // Base-class fields are set first, then the fragment's presenter; each get() obtains its value
    // at injection time.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a component can set the presenter by itself; it assigns directly because the field
   * is package-private.
   */
  public static void injectPresenter(FragmentProfilePictures instance, ProfilePicturesPresenter presenter) {
    instance.presenter = presenter;
  }
}
