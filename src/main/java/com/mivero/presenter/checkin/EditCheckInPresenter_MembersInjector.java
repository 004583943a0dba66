/*
 * Dagger MembersInjector that sets the presenter's @Inject activity field from a Provider. The
 * factory calls the static injectActivity right after construction, and injectMembers does the
 * same for an existing instance. The plain assignment works because the field is package-private
 * and this class is in the same package.
 */
package com.mivero.presenter.checkin;

import com.mivero.ui.checkin.EditCheckinActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCheckInPresenter_MembersInjector implements MembersInjector<EditCheckInPresenter> {
  private final Provider<EditCheckinActivity> activityProvider;

  public EditCheckInPresenter_MembersInjector(Provider<EditCheckinActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<EditCheckInPresenter> create(
      Provider<EditCheckinActivity> activityProvider) {
    return new EditCheckInPresenter_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(EditCheckInPresenter instance) {
    injectActivity(instance, activityProvider.get());
  }

  public static void injectActivity(EditCheckInPresenter instance, EditCheckinActivity activity) {
    instance.activity = activity;
  }
}
