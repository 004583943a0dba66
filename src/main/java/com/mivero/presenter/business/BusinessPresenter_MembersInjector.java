/*
 * Sets BusinessPresenter's activity field, either from a stored provider through injectMembers or
 * from a given value through the static injectActivity, which the factory also calls.
 */
package com.mivero.presenter.business;

import com.mivero.ui.business.BusinessActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessPresenter_MembersInjector implements MembersInjector<BusinessPresenter> {
  private final Provider<BusinessActivity> activityProvider;

  public BusinessPresenter_MembersInjector(Provider<BusinessActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<BusinessPresenter> create(
      Provider<BusinessActivity> activityProvider) {
    return new BusinessPresenter_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(BusinessPresenter instance) {
    injectActivity(instance, activityProvider.get());
  }

  public static void injectActivity(BusinessPresenter instance, BusinessActivity activity) {
    // The direct write works because activity is package-private and this class sits in the same
    // package.
    instance.activity = activity;
  }
}
