/*
 * Builds GalleryPresenter instances for dependency injection from four providers. create stores
 * the providers, get asks each one for a value and passes the values in constructor order, and
 * newGalleryPresenter takes the four values directly. Nothing is cached, so every get call
 * constructs a new presenter and queries every provider again.
 */
package com.mivero.presenter.gallery;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryPresenter_Factory implements Factory<GalleryPresenter> {
  /**
   * Providers are kept rather than their values so that each get can fetch fresh instances.
   */
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public GalleryPresenter_Factory(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GalleryPresenter get() {
    // Delegates to provideInstance, so get and the static path build presenters the same way.
    return provideInstance(repositoryProvider, utilsProvider, businessRepositoryProvider, profileRepositoryProvider);
  }

  public static GalleryPresenter_Factory create(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new GalleryPresenter_Factory(repositoryProvider, utilsProvider, businessRepositoryProvider, profileRepositoryProvider);
  }

  /**
   * Used when the caller already holds the dependencies and no providers are involved.
   */
  public static GalleryPresenter newGalleryPresenter(SharedPrefsRepository repository, AndroidUtils utils, BusinessRepository businessRepository, ProfileRepository profileRepository) {
    return new GalleryPresenter(repository, utils, businessRepository, profileRepository);
  }

  public static GalleryPresenter provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    // Provider calls run left to right, in the order the constructor declares its parameters.
    return new GalleryPresenter(repositoryProvider.get(), utilsProvider.get(), businessRepositoryProvider.get(), profileRepositoryProvider.get());
  }
}
