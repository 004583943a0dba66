/*
 * Dagger factory that builds ProfilePresenter from five providers, one for each constructor
 * parameter. get() asks every provider for a value and passes them to the constructor, so each
 * call makes a new presenter. create wraps providers into a factory, and newProfilePresenter
 * builds a presenter from ready values without providers. The provider order in every method
 * follows the presenter constructor's parameter order and must change with it.
 */
package com.mivero.presenter.profile;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  /**
   * Providers are held instead of values, so dependencies are fetched at each get() rather than
   * when the factory is made.
   */
  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<SocialRepository> socialRepositoryProvider;

  public ProfilePresenter_Factory(Provider<AndroidUtils> utilsProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    this.utilsProvider = utilsProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Delegates to provideInstance, so get() and the static helper build presenters the same way.
    return provideInstance(utilsProvider, businessRepositoryProvider, repositoryProvider, profileRepositoryProvider, socialRepositoryProvider);
  }

  public static ProfilePresenter_Factory create(Provider<AndroidUtils> utilsProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new ProfilePresenter_Factory(utilsProvider, businessRepositoryProvider, repositoryProvider, profileRepositoryProvider, socialRepositoryProvider);
  }

  public static ProfilePresenter newProfilePresenter(AndroidUtils utils,
      BusinessRepository businessRepository, SharedPrefsRepository repository,
      ProfileRepository profileRepository, SocialRepository socialRepository) {
    return new ProfilePresenter(utils, businessRepository, repository, profileRepository, socialRepository);
  }

  public static ProfilePresenter provideInstance(Provider<AndroidUtils> utilsProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    // Each provider's get() is called once per presenter, in argument order: utilities, business
    // repository, shared preferences, profile repository, social repository.
    return new ProfilePresenter(utilsProvider.get(), businessRepositoryProvider.get(), repositoryProvider.get(), profileRepositoryProvider.get(), socialRepositoryProvider.get());
  }
}
