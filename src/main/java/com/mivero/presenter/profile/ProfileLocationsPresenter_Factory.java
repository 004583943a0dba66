/*
 * Builds ProfileLocationsPresenter instances for Dagger. An instance keeps one Provider per
 * constructor dependency, and get() resolves them all and constructs a new presenter on each call.
 * The static create and newProfileLocationsPresenter helpers cover, respectively, wrapping
 * providers in a factory and constructing the presenter directly from resolved values.
 */
package com.mivero.presenter.profile;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileLocationsPresenter_Factory implements Factory<ProfileLocationsPresenter> {
  /**
   * The fields follow the presenter's constructor order: prefs repository, utils, profile
   * repository, social repository. This differs from the checkins presenter's order.
   */
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<SocialRepository> socialRepositoryProvider;

  public ProfileLocationsPresenter_Factory(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
  }

  /**
   * Delegates to provideInstance, so both paths share one construction routine.
   */
  @Override
  public ProfileLocationsPresenter get() {
    return provideInstance(
        repositoryProvider, utilsProvider, profileRepositoryProvider, socialRepositoryProvider);
  }

  public static ProfileLocationsPresenter_Factory create(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    return new ProfileLocationsPresenter_Factory(
        repositoryProvider, utilsProvider, profileRepositoryProvider, socialRepositoryProvider);
  }

  /**
   * Resolves each provider once per call, in constructor-parameter order, and passes the results
   * to the constructor.
   */
  public static ProfileLocationsPresenter provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    return new ProfileLocationsPresenter(
        repositoryProvider.get(),
        utilsProvider.get(),
        profileRepositoryProvider.get(),
        socialRepositoryProvider.get());
  }

  /**
   * Skips providers entirely. The caller supplies ready dependencies in the same parameter order.
   */
  public static ProfileLocationsPresenter newProfileLocationsPresenter(
      SharedPrefsRepository repository,
      AndroidUtils utils,
      ProfileRepository profileRepository,
      SocialRepository socialRepository) {
    return new ProfileLocationsPresenter(repository, utils, profileRepository, socialRepository);
  }
}
