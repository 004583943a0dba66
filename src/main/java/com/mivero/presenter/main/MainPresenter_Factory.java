/*
 * Creates MainPresenter instances from six Providers. get() calls the static provideInstance,
 * which resolves the five constructor dependencies in constructor order and builds the presenter.
 * It then sets the presenter's activity field from the sixth provider through
 * MainPresenter_MembersInjector.injectActivity. create returns a factory around the same
 * providers, and newMainPresenter builds a presenter from ready values without setting the
 * activity.
 */
package com.mivero.presenter.main;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.NotificationRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.ui.main.MainActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * Used only after construction for field injection, never as a constructor argument.
   */
  private final Provider<MainActivity> activityProvider;

  public MainPresenter_Factory(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<MainActivity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.utilsProvider = utilsProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public MainPresenter get() {
    // Each call builds a new MainPresenter and queries each provider once.
    return provideInstance(repositoryProvider, profileRepositoryProvider, businessRepositoryProvider, utilsProvider, notificationRepositoryProvider, activityProvider);
  }

  public static MainPresenter_Factory create(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider, Provider<AndroidUtils> utilsProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<MainActivity> activityProvider) {
    return new MainPresenter_Factory(repositoryProvider, profileRepositoryProvider, businessRepositoryProvider, utilsProvider, notificationRepositoryProvider, activityProvider);
  }

  /**
   * doCheckin reads activity.navigator, so a presenter made here needs its activity set, for
   * example with MainPresenter_MembersInjector.injectActivity, before that call.
   */
  public static MainPresenter newMainPresenter(SharedPrefsRepository repository,
      ProfileRepository profileRepository, BusinessRepository businessRepository,
      AndroidUtils utils, NotificationRepository notificationRepository) {
    return new MainPresenter(repository, profileRepository, businessRepository, utils, notificationRepository);
  }

  public static MainPresenter provideInstance(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<MainActivity> activityProvider) {
    MainPresenter instance = new MainPresenter(repositoryProvider.get(), profileRepositoryProvider.get(), businessRepositoryProvider.get(), utilsProvider.get(), notificationRepositoryProvider.get());
    // Runs after the constructor, so the constructor sees activity as null, while methods called
    // later see the injected activity.
    MainPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }
}
