/*
 * Assigns an EditProfileActivity to the presenter's package-private activity field. injectMembers
 * reads the provider on each call. The static injectActivity lets EditProfilePresenter_Factory set
 * a given activity right after it constructs the presenter.
 */
package com.mivero.presenter.editProfile;

import com.mivero.ui.profile.EditProfileActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfilePresenter_MembersInjector implements MembersInjector<EditProfilePresenter> {
  private final Provider<EditProfileActivity> activityProvider;

  public EditProfilePresenter_MembersInjector(Provider<EditProfileActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<EditProfilePresenter> create(
      Provider<EditProfileActivity> activityProvider) {
    return new EditProfilePresenter_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(EditProfilePresenter instance) {
    injectActivity(instance, activityProvider.get());
  }

  public static void injectActivity(EditProfilePresenter instance, EditProfileActivity activity) {
    instance.activity = activity;
  }
}
