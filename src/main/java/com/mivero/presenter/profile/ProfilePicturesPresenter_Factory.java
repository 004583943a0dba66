/*
 * Builds ProfilePicturesPresenter instances for Dagger from three providers, matching the
 * presenter's three constructor parameters. get() resolves each provider and constructs a new
 * presenter on every call. The static helpers either wrap providers in a factory or construct the
 * presenter from ready values.
 */
package com.mivero.presenter.profile;

import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePicturesPresenter_Factory implements Factory<ProfilePicturesPresenter> {
  /**
   * The order is utils, social repository, business repository, which must match the presenter
   * constructor because provideInstance passes values positionally.
   */
  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<SocialRepository> socialRepositoryProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  public ProfilePicturesPresenter_Factory(
      Provider<AndroidUtils> utilsProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider) {
    this.utilsProvider = utilsProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
  }

  @Override
  public ProfilePicturesPresenter get() {
    // Delegates to provideInstance, so instance and static construction stay identical.
    return provideInstance(utilsProvider, socialRepositoryProvider, businessRepositoryProvider);
  }

  public static ProfilePicturesPresenter_Factory create(
      Provider<AndroidUtils> utilsProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider) {
    return new ProfilePicturesPresenter_Factory(
        utilsProvider, socialRepositoryProvider, businessRepositoryProvider);
  }

  public static ProfilePicturesPresenter provideInstance(
      Provider<AndroidUtils> utilsProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider) {
    // Each provider's get() is called once per presenter built.
    return new ProfilePicturesPresenter(
        utilsProvider.get(), socialRepositoryProvider.get(), businessRepositoryProvider.get());
  }

  /**
   * Builds the presenter directly from resolved dependencies without going through providers.
   */
  public static ProfilePicturesPresenter newProfilePicturesPresenter(
      AndroidUtils utils,
      SocialRepository socialRepository,
      BusinessRepository businessRepository) {
    return new ProfilePicturesPresenter(utils, socialRepository, businessRepository);
  }
}
