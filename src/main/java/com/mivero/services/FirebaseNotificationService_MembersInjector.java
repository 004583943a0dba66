/*
 * Fills the four @Inject fields of FirebaseNotificationService from Dagger providers. create or
 * the constructor stores the providers. injectMembers takes one value from each provider and
 * writes it through the matching static inject method. Those methods are public and static, so
 * each one can also set a single field outside injectMembers.
 */
package com.mivero.services;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.NotificationRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.utils.NotificationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseNotificationService_MembersInjector
    implements MembersInjector<FirebaseNotificationService> {
  /**
   * Supplies the sharedPrefsRepository field despite the shorter name.
   */
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public FirebaseNotificationService_MembersInjector(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static MembersInjector<FirebaseNotificationService> create(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new FirebaseNotificationService_MembersInjector(
        repositoryProvider,
        notificationUtilsProvider,
        notificationRepositoryProvider,
        profileRepositoryProvider);
  }

  @Override
  public void injectMembers(FirebaseNotificationService instance) {
    // Fields are written in this order: shared preferences, notification utils, notification
    // repository, profile repository. Each provider's get is called once per injectMembers call.
    injectRepository(instance, repositoryProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
  }

  public static void injectRepository(
      FirebaseNotificationService instance, SharedPrefsRepository repository) {
    // These assignments compile only because the service's fields are not private and the service
    // is in the same package as this class.
    instance.sharedPrefsRepository = repository;
  }

  public static void injectNotificationUtils(
      FirebaseNotificationService instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  public static void injectNotificationRepository(
      FirebaseNotificationService instance,
      NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  public static void injectProfileRepository(
      FirebaseNotificationService instance,
      ProfileRepository profileRepository) {
    // Each call replaces the field, so a second injection overwrites the values from the first.
    instance.profileRepository = profileRepository;
  }
}
