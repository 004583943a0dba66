/*
 * Builds SettingPresenter objects for Dagger from four providers, one per constructor argument.
 * The providers are stored at construction and are only asked for values when get runs. Each get
 * returns a new presenter, so nothing here caches or shares an instance.
 */
package com.mivero.presenter.setting;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  /**
   * Supplies the SharedPrefsRepository argument; the other three providers map to the remaining
   * constructor arguments in the same order.
   */
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public SettingPresenter_Factory(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public SettingPresenter get() {
    return provideInstance(
        repositoryProvider, utilsProvider, authRepositoryProvider, profileRepositoryProvider);
  }

  /**
   * Static counterpart of the constructor; it stores the providers without calling any of them.
   */
  public static SettingPresenter_Factory create(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new SettingPresenter_Factory(
        repositoryProvider, utilsProvider, authRepositoryProvider, profileRepositoryProvider);
  }

  /**
   * Builds a presenter from dependencies the caller has already resolved, without going through
   * the providers.
   */
  public static SettingPresenter newSettingPresenter(
      SharedPrefsRepository sharedPrefsRepository,
      AndroidUtils utils,
      AuthRepository authRepository,
      ProfileRepository profileRepository) {
    return new SettingPresenter(sharedPrefsRepository, utils, authRepository, profileRepository);
  }

  public static SettingPresenter provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    // Each provider's get is called once per presenter, in argument order: preferences, utils,
    // auth, then profile.
    return new SettingPresenter(
        repositoryProvider.get(),
        utilsProvider.get(),
        authRepositoryProvider.get(),
        profileRepositoryProvider.get());
  }
}
