/*
 * Sets the fragment field of an existing NavPresenter. injectMembers uses the stored provider, and
 * NavPresenter_Factory calls the static injectFragment directly.
 */
package com.mivero.presenter.navigation;

import com.mivero.ui.common.FragmentNav;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavPresenter_MembersInjector implements MembersInjector<NavPresenter> {
  private final Provider<FragmentNav> fragmentProvider;

  public NavPresenter_MembersInjector(Provider<FragmentNav> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static MembersInjector<NavPresenter> create(Provider<FragmentNav> fragmentProvider) {
    return new NavPresenter_MembersInjector(fragmentProvider);
  }

  @Override
  public void injectMembers(NavPresenter instance) {
    injectFragment(instance, fragmentProvider.get());
  }

  public static void injectFragment(NavPresenter instance, FragmentNav fragment) {
    // Writes the package-private field directly, which only works because this class is in the
    // presenter's package.
    instance.fragment = fragment;
  }
}
