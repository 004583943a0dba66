/*
 * Builds BusinessMainPresenter instances for Dagger. It holds one provider per dependency, and
 * each get() makes a new presenter. The repository, utils and business repository values go
 * through the constructor, and the activity is then set by field injection. A presenter is usable
 * only after both steps have run.
 */
package com.mivero.presenter.addBusiness;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.ui.add_business.AddBusinessActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessMainPresenter_Factory implements Factory<BusinessMainPresenter> {
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  private final Provider<AddBusinessActivity> activityProvider;

  public BusinessMainPresenter_Factory(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<AddBusinessActivity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public BusinessMainPresenter get() {
    // Each call pulls fresh values from the providers and returns a new presenter.
    return provideInstance(repositoryProvider, utilsProvider, businessRepositoryProvider, activityProvider);
  }

  public static BusinessMainPresenter_Factory create(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<AddBusinessActivity> activityProvider) {
    return new BusinessMainPresenter_Factory(repositoryProvider, utilsProvider, businessRepositoryProvider, activityProvider);
  }

  /**
   * Runs the constructor only, so the activity field is still null on the returned presenter.
   */
  public static BusinessMainPresenter newBusinessMainPresenter(SharedPrefsRepository repository,
      AndroidUtils utils, BusinessRepository businessRepository) {
    return new BusinessMainPresenter(repository, utils, businessRepository);
  }

  public static BusinessMainPresenter provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<AddBusinessActivity> activityProvider) {
    // Construction comes first, because injectActivity needs an existing instance to set the field
    // on.
    BusinessMainPresenter instance = newBusinessMainPresenter(repositoryProvider.get(), utilsProvider.get(), businessRepositoryProvider.get());
    BusinessMainPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }
}
