/*
 * Builds BusinessMapPresenter instances for Dagger. It takes the repository and utils through the
 * constructor, then sets the activity field through the members injector. Each get() returns a new
 * presenter.
 */
package com.mivero.presenter.addBusiness;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.add_business.AddBusinessActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessMapPresenter_Factory implements Factory<BusinessMapPresenter> {
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<AddBusinessActivity> activityProvider;

  public BusinessMapPresenter_Factory(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider, Provider<AddBusinessActivity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public BusinessMapPresenter get() {
    return provideInstance(repositoryProvider, utilsProvider, activityProvider);
  }

  public static BusinessMapPresenter_Factory create(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<AddBusinessActivity> activityProvider) {
    return new BusinessMapPresenter_Factory(repositoryProvider, utilsProvider, activityProvider);
  }

  /**
   * Constructor only; the activity field stays null until injectActivity runs.
   */
  public static BusinessMapPresenter newBusinessMapPresenter(SharedPrefsRepository repository,
      AndroidUtils utils) {
    return new BusinessMapPresenter(repository, utils);
  }

  public static BusinessMapPresenter provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<AddBusinessActivity> activityProvider) {
    // The presenter has to exist before its activity field can be filled, so construction comes
    // first.
    BusinessMapPresenter instance = newBusinessMapPresenter(repositoryProvider.get(), utilsProvider.get());
    BusinessMapPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }
}
