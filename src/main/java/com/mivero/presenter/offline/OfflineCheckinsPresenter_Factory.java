/*
 * Dagger factory that builds OfflineCheckinsPresenter from six providers. Five of them feed the
 * constructor, and the sixth supplies the activity, which is set afterwards through the members
 * injector. get builds a new presenter on each call; the factory itself keeps no instance.
 */
package com.mivero.presenter.offline;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.AlreRioRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.ui.offline.OfflineCheckinsActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineCheckinsPresenter_Factory implements Factory<OfflineCheckinsPresenter> {
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<SocialRepository> socialRepositoryProvider;

  private final Provider<AlreRioRepository> alreRioRepositoryProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  /**
   * Not passed to the constructor; used only in provideInstance to fill the injected activity
   * field.
   */
  private final Provider<OfflineCheckinsActivity> activityProvider;

  public OfflineCheckinsPresenter_Factory(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<AlreRioRepository> alreRioRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<AndroidUtils> utilsProvider, Provider<OfflineCheckinsActivity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.alreRioRepositoryProvider = alreRioRepositoryProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.utilsProvider = utilsProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Static entry point equivalent to the constructor, with the same provider order.
   */
  public static OfflineCheckinsPresenter_Factory create(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<AlreRioRepository> alreRioRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<AndroidUtils> utilsProvider, Provider<OfflineCheckinsActivity> activityProvider) {
    return new OfflineCheckinsPresenter_Factory(repositoryProvider, socialRepositoryProvider, alreRioRepositoryProvider, businessRepositoryProvider, utilsProvider, activityProvider);
  }

  /**
   * Runs the constructor only, so the returned presenter's activity field stays unset unless
   * injectActivity is called on it.
   */
  public static OfflineCheckinsPresenter newOfflineCheckinsPresenter(
      SharedPrefsRepository sharedPrefsRepository, SocialRepository socialRepository,
      AlreRioRepository alreRioRepository, BusinessRepository businessRepository,
      AndroidUtils utils) {
    return new OfflineCheckinsPresenter(sharedPrefsRepository, socialRepository, alreRioRepository, businessRepository, utils);
  }

  /**
   * Calls each provider's get once per presenter, constructs first and then injects the activity,
   * since the field can only be set on an existing instance.
   */
  public static OfflineCheckinsPresenter provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<AlreRioRepository> alreRioRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<AndroidUtils> utilsProvider, Provider<OfflineCheckinsActivity> activityProvider) {
    OfflineCheckinsPresenter instance = new OfflineCheckinsPresenter(repositoryProvider.get(), socialRepositoryProvider.get(), alreRioRepositoryProvider.get(), businessRepositoryProvider.get(), utilsProvider.get());
    OfflineCheckinsPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  @Override
  public OfflineCheckinsPresenter get() {
    // Delegates to provideInstance with the stored providers; each call yields a separate
    // presenter.
    return provideInstance(repositoryProvider, socialRepositoryProvider, alreRioRepositoryProvider, businessRepositoryProvider, utilsProvider, activityProvider);
  }
}
