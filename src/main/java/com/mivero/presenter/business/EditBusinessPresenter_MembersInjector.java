/*
 * Sets the presenter's package-private activity field from a provider. injectMembers fetches the
 * activity and delegates to injectActivity, which the factory also calls directly when it builds a
 * presenter.
 */
package com.mivero.presenter.business;

import com.mivero.ui.business.edit.EditBusinessActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditBusinessPresenter_MembersInjector implements MembersInjector<EditBusinessPresenter> {
  private final Provider<EditBusinessActivity> activityProvider;

  public EditBusinessPresenter_MembersInjector(Provider<EditBusinessActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<EditBusinessPresenter> create(
      Provider<EditBusinessActivity> activityProvider) {
    return new EditBusinessPresenter_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(EditBusinessPresenter instance) {
    injectActivity(instance, activityProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private in the same
   * package.
   */
  public static void injectActivity(EditBusinessPresenter instance, EditBusinessActivity activity) {
    instance.activity = activity;
  }
}
