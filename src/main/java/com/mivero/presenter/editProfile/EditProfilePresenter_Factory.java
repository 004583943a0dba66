/*
 * Builds EditProfilePresenter instances for Dagger from six providers. The presenter's constructor
 * takes only five dependencies, so provideInstance constructs it first and then assigns the
 * activity through EditProfilePresenter_MembersInjector. get leads to that path, and create only
 * wraps the providers in a new factory. newEditProfilePresenter builds a presenter without the
 * activity, leaving the caller to inject it before any photo or file work.
 */
package com.mivero.presenter.editProfile;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.MediaRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.ui.profile.EditProfileActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so each get call reads them again.
 */
public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenter> {
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  private final Provider<EditProfileActivity> activityProvider;

  /**
   * Stores the providers only; nothing is resolved until get runs.
   */
  public EditProfilePresenter_Factory(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider, Provider<ProfileRepository> profileRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<EditProfileActivity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public EditProfilePresenter get() {
    return provideInstance(repositoryProvider, utilsProvider, profileRepositoryProvider, mediaRepositoryProvider, businessRepositoryProvider, activityProvider);
  }

  public static EditProfilePresenter_Factory create(
      Provider<SharedPrefsRepository> repositoryProvider, Provider<AndroidUtils> utilsProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<EditProfileActivity> activityProvider) {
    return new EditProfilePresenter_Factory(repositoryProvider, utilsProvider, profileRepositoryProvider, mediaRepositoryProvider, businessRepositoryProvider, activityProvider);
  }

  /**
   * The returned presenter has a null activity until injectActivity is called on it.
   */
  public static EditProfilePresenter newEditProfilePresenter(SharedPrefsRepository repository,
      AndroidUtils utils, ProfileRepository profileRepository, MediaRepository mediaRepository,
      BusinessRepository businessRepository) {
    return new EditProfilePresenter(repository, utils, profileRepository, mediaRepository, businessRepository);
  }

  public static EditProfilePresenter provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider, Provider<AndroidUtils> utilsProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<EditProfileActivity> activityProvider) {
    // Each provider is read once per instance, in constructor parameter order.
    EditProfilePresenter instance = new EditProfilePresenter(repositoryProvider.get(), utilsProvider.get(), profileRepositoryProvider.get(), mediaRepositoryProvider.get(), businessRepositoryProvider.get());
    // Injection must follow construction because activity is a field, not a constructor parameter.
    EditProfilePresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }
}
