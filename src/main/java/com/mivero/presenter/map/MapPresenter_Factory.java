/*
 * Dagger factory that builds MapPresenter instances from three providers. An instance holds the
 * providers, and get() resolves each one and calls the constructor, so every call yields a new
 * presenter. The static create, newMapPresenter and provideInstance methods build a factory, build
 * a presenter from ready values, or build one from providers without a factory instance.
 */
package com.mivero.presenter.map;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapPresenter_Factory implements Factory<MapPresenter> {
  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public MapPresenter_Factory(Provider<AndroidUtils> utilsProvider,
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.utilsProvider = utilsProvider;
    this.repositoryProvider = repositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public MapPresenter get() {
    return provideInstance(utilsProvider, repositoryProvider, profileRepositoryProvider);
  }

  public static MapPresenter_Factory create(Provider<AndroidUtils> utilsProvider,
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new MapPresenter_Factory(utilsProvider, repositoryProvider, profileRepositoryProvider);
  }

  public static MapPresenter newMapPresenter(AndroidUtils utils, SharedPrefsRepository repository,
      ProfileRepository profileRepository) {
    return new MapPresenter(utils, repository, profileRepository);
  }

  public static MapPresenter provideInstance(Provider<AndroidUtils> utilsProvider,
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    // Providers are resolved in constructor-argument order: utils, then repository, then
    // profileRepository. Whether each get() returns a fresh or a shared object depends on how that
    // provider is bound.
    return new MapPresenter(utilsProvider.get(), repositoryProvider.get(), profileRepositoryProvider.get());
  }
}
