/*
 * Sets BusinessMainPresenter's activity field from a provider. It is used after construction,
 * because the constructor does not take the activity.
 */
package com.mivero.presenter.addBusiness;

import com.mivero.ui.add_business.AddBusinessActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessMainPresenter_MembersInjector implements MembersInjector<BusinessMainPresenter> {
  private final Provider<AddBusinessActivity> activityProvider;

  public BusinessMainPresenter_MembersInjector(Provider<AddBusinessActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<BusinessMainPresenter> create(
      Provider<AddBusinessActivity> activityProvider) {
    return new BusinessMainPresenter_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(BusinessMainPresenter instance) {
    injectActivity(instance, activityProvider.get());
  }

  /**
   * Writes the package-private field directly. This is why the field cannot be private.
   */
  public static void injectActivity(BusinessMainPresenter instance, AddBusinessActivity activity) {
    instance.activity = activity;
  }
}
