/*
 * Builds BusinessPresenter for Dagger in two steps: constructor injection with the shared-prefs
 * repository, business repository, utilities and social repository, then field injection of the
 * BusinessActivity. get delegates to provideInstance, which pulls each dependency from its
 * provider. newBusinessPresenter performs only the constructor step, so its result has no activity
 * set.
 */
package com.mivero.presenter.business;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessPresenter_Factory implements Factory<BusinessPresenter> {
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<SocialRepository> checkinRepositoryProvider;

  /**
   * The only provider not passed to the constructor; it feeds the activity field once the instance
   * exists.
   */
  private final Provider<BusinessActivity> activityProvider;

  public BusinessPresenter_Factory(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<SocialRepository> checkinRepositoryProvider,
      Provider<BusinessActivity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.utilsProvider = utilsProvider;
    this.checkinRepositoryProvider = checkinRepositoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public BusinessPresenter get() {
    // Each call builds a fresh presenter with freshly requested dependencies, so no presenter is
    // shared between calls.
    return provideInstance(
        repositoryProvider,
        businessRepositoryProvider,
        utilsProvider,
        checkinRepositoryProvider,
        activityProvider);
  }

  public static BusinessPresenter_Factory create(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<SocialRepository> checkinRepositoryProvider,
      Provider<BusinessActivity> activityProvider) {
    return new BusinessPresenter_Factory(
        repositoryProvider,
        businessRepositoryProvider,
        utilsProvider,
        checkinRepositoryProvider,
        activityProvider);
  }

  public static BusinessPresenter provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<SocialRepository> checkinRepositoryProvider,
      Provider<BusinessActivity> activityProvider) {
    // Providers are read in constructor-parameter order; the activity provider is read last, after
    // construction.
    BusinessPresenter instance =
        newBusinessPresenter(
            repositoryProvider.get(),
            businessRepositoryProvider.get(),
            utilsProvider.get(),
            checkinRepositoryProvider.get());
    // Field injection has to follow construction because it writes into the new instance; it goes
    // through the injector's static method rather than a constructor argument.
    BusinessPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static BusinessPresenter newBusinessPresenter(
      SharedPrefsRepository repository,
      BusinessRepository businessRepository,
      AndroidUtils utils,
      SocialRepository checkinRepository) {
    // Callers of this method alone must set the activity field themselves.
    return new BusinessPresenter(repository, businessRepository, utils, checkinRepository);
  }
}
