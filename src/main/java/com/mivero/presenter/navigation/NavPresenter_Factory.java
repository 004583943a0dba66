/*
 * Builds NavPresenter instances for Dagger. get() passes an AlreRioRepository to the constructor,
 * then sets the fragment field through NavPresenter_MembersInjector, so each call yields a new
 * presenter with both dependencies in place.
 */
package com.mivero.presenter.navigation;

import com.mivero.domainv2.repositories.AlreRioRepository;
import com.mivero.ui.common.FragmentNav;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavPresenter_Factory implements Factory<NavPresenter> {
  private final Provider<AlreRioRepository> alreRioRepositoryProvider;

  private final Provider<FragmentNav> fragmentProvider;

  public NavPresenter_Factory(
      Provider<AlreRioRepository> alreRioRepositoryProvider,
      Provider<FragmentNav> fragmentProvider) {
    this.alreRioRepositoryProvider = alreRioRepositoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NavPresenter get() {
    return provideInstance(alreRioRepositoryProvider, fragmentProvider);
  }

  public static NavPresenter_Factory create(
      Provider<AlreRioRepository> alreRioRepositoryProvider,
      Provider<FragmentNav> fragmentProvider) {
    return new NavPresenter_Factory(alreRioRepositoryProvider, fragmentProvider);
  }

  /**
   * Uses only the constructor, so the fragment field stays null until it is injected separately.
   */
  public static NavPresenter newNavPresenter(AlreRioRepository alreRioRepository) {
    return new NavPresenter(alreRioRepository);
  }

  public static NavPresenter provideInstance(
      Provider<AlreRioRepository> alreRioRepositoryProvider,
      Provider<FragmentNav> fragmentProvider) {
    // Constructor arguments come first and field injection second, matching how NavPresenter
    // receives each of its two dependencies.
    NavPresenter instance = new NavPresenter(alreRioRepositoryProvider.get());
    NavPresenter_MembersInjector.injectFragment(instance, fragmentProvider.get());
    return instance;
  }
}
