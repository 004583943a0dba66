/*
 * Dagger Factory that builds EditCheckInPresenter from six Providers. Five of them feed the
 * constructor, and the sixth supplies the EditCheckinActivity that is set into the activity field
 * afterwards. get delegates to provideInstance, so each call constructs a new presenter and calls
 * get on every provider.
 */
package com.mivero.presenter.checkin;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.ui.checkin.EditCheckinActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCheckInPresenter_Factory implements Factory<EditCheckInPresenter> {
  /**
   * Supplies the SharedPrefsRepository passed as the presenter constructor's first argument.
   */
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<SocialRepository> socialRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  /**
   * Not a constructor argument. Its value is only used for field injection after construction.
   */
  private final Provider<EditCheckinActivity> activityProvider;

  public EditCheckInPresenter_Factory(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider, Provider<SocialRepository> socialRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<EditCheckinActivity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Static creation method; it stores the providers in the given order, exactly as the constructor
   * does.
   */
  public static EditCheckInPresenter_Factory create(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider, Provider<SocialRepository> socialRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<EditCheckinActivity> activityProvider) {
    return new EditCheckInPresenter_Factory(repositoryProvider, utilsProvider, socialRepositoryProvider, profileRepositoryProvider, businessRepositoryProvider, activityProvider);
  }

  /**
   * Builds a presenter from the five constructor dependencies only. The activity field stays
   * unset, so it must be injected before media picking, uploading or updating.
   */
  public static EditCheckInPresenter newEditCheckInPresenter(
      SharedPrefsRepository repository, AndroidUtils utils, SocialRepository socialRepository,
      ProfileRepository profileRepository, BusinessRepository businessRepository) {
    return new EditCheckInPresenter(repository, utils, socialRepository, profileRepository, businessRepository);
  }

  public static EditCheckInPresenter provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider, Provider<AndroidUtils> utilsProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<EditCheckinActivity> activityProvider) {
    // Construction comes first and field injection second, so the presenter's activity is null
    // until injectActivity runs.
    EditCheckInPresenter instance = new EditCheckInPresenter(repositoryProvider.get(), utilsProvider.get(), socialRepositoryProvider.get(), profileRepositoryProvider.get(), businessRepositoryProvider.get());
    EditCheckInPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  @Override
  public EditCheckInPresenter get() {
    return provideInstance(repositoryProvider, utilsProvider, socialRepositoryProvider, profileRepositoryProvider, businessRepositoryProvider, activityProvider);
  }
}
