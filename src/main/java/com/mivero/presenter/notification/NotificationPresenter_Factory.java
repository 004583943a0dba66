/*
 * Supplies NotificationPresenter through Dagger providers. Each get() resolves all five providers
 * once and passes their values to the constructor, so every call returns a new presenter. create
 * wraps the providers in a factory without resolving them. newNotificationPresenter builds a
 * presenter from values already in hand.
 */
package com.mivero.presenter.notification;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.NotificationRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  /**
   * One provider per constructor parameter, stored in the same order as the constructor's
   * parameter list.
   */
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<SocialRepository> socialRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public NotificationPresenter_Factory(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider, Provider<AndroidUtils> utilsProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.utilsProvider = utilsProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public NotificationPresenter get() {
    // Delegates to the static provideInstance, so the factory instance and the static path build
    // presenters the same way.
    return provideInstance(repositoryProvider, socialRepositoryProvider,
        profileRepositoryProvider, utilsProvider, notificationRepositoryProvider);
  }

  public static NotificationPresenter_Factory create(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider, Provider<AndroidUtils> utilsProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new NotificationPresenter_Factory(repositoryProvider, socialRepositoryProvider,
        profileRepositoryProvider, utilsProvider, notificationRepositoryProvider);
  }

  /**
   * Takes resolved values instead of providers, for callers that already hold every dependency.
   */
  public static NotificationPresenter newNotificationPresenter(SharedPrefsRepository repository,
      SocialRepository socialRepository, ProfileRepository profileRepository,
      AndroidUtils utils, NotificationRepository notificationRepository) {
    return new NotificationPresenter(repository, socialRepository, profileRepository, utils, notificationRepository);
  }

  public static NotificationPresenter provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider, Provider<AndroidUtils> utilsProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    // Providers are resolved in constructor argument order: preferences, social, profile, utils,
    // then the notification repository. Whether each returns a new or shared object is up to that
    // provider.
    return new NotificationPresenter(repositoryProvider.get(), socialRepositoryProvider.get(),
        profileRepositoryProvider.get(), utilsProvider.get(), notificationRepositoryProvider.get());
  }
}
