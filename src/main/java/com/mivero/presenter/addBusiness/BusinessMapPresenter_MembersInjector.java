/*
 * Sets BusinessMapPresenter's activity field from a provider once the presenter has been
 * constructed.
 */
package com.mivero.presenter.addBusiness;

import com.mivero.ui.add_business.AddBusinessActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessMapPresenter_MembersInjector implements MembersInjector<BusinessMapPresenter> {
  private final Provider<AddBusinessActivity> activityProvider;

  public BusinessMapPresenter_MembersInjector(Provider<AddBusinessActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<BusinessMapPresenter> create(
      Provider<AddBusinessActivity> activityProvider) {
    return new BusinessMapPresenter_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(BusinessMapPresenter instance) {
    injectActivity(instance, activityProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is why the field and this class share a
   * package.
   */
  public static void injectActivity(BusinessMapPresenter instance, AddBusinessActivity activity) {
    instance.activity = activity;
  }
}
