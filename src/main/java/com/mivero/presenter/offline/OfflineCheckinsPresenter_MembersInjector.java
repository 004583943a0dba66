/*
 * Dagger members injector that sets the presenter's package-visible activity field from a
 * provider. injectMembers fetches one activity per call and delegates to the static
 * injectActivity, which the presenter factory also calls directly after construction.
 */
package com.mivero.presenter.offline;

import com.mivero.ui.offline.OfflineCheckinsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineCheckinsPresenter_MembersInjector implements MembersInjector<OfflineCheckinsPresenter> {
  private final Provider<OfflineCheckinsActivity> activityProvider;

  public OfflineCheckinsPresenter_MembersInjector(
      Provider<OfflineCheckinsActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<OfflineCheckinsPresenter> create(
      Provider<OfflineCheckinsActivity> activityProvider) {
    return new OfflineCheckinsPresenter_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(OfflineCheckinsPresenter instance) {
    injectActivity(instance, activityProvider.get());
  }

  public static void injectActivity(OfflineCheckinsPresenter instance,
      OfflineCheckinsActivity activity) {
    instance.activity = activity;
  }
}
