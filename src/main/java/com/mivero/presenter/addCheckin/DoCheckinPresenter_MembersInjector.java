/*
 * Writes the two view-side fields of DoCheckinPresenter, doCheckinFragment and addCheckinActivity,
 * onto an instance that already exists. injectMembers takes one value from each provider and hands
 * it to the static setters, which DoCheckinPresenter_Factory also calls directly. The setters
 * assign the package-visible fields without any checks, so a null value is stored as given.
 */
package com.mivero.presenter.addCheckin;

import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.ui.add_checkin.fragment.FragmentDoCheckin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoCheckinPresenter_MembersInjector implements MembersInjector<DoCheckinPresenter> {
  private final Provider<FragmentDoCheckin> fragmentProvider;

  private final Provider<AddCheckinActivity> activityProvider;

  public DoCheckinPresenter_MembersInjector(Provider<FragmentDoCheckin> fragmentProvider,
      Provider<AddCheckinActivity> activityProvider) {
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<DoCheckinPresenter> create(
      Provider<FragmentDoCheckin> fragmentProvider, Provider<AddCheckinActivity> activityProvider) {
    return new DoCheckinPresenter_MembersInjector(fragmentProvider, activityProvider);
  }

  /**
   * Queries both providers on every call and sets the fragment before the activity.
   */
  @Override
  public void injectMembers(DoCheckinPresenter instance) {
    injectFragment(instance, fragmentProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  /**
   * Overwrites any earlier value of the field.
   */
  public static void injectFragment(DoCheckinPresenter instance,
      FragmentDoCheckin doCheckinFragment) {
    instance.doCheckinFragment = doCheckinFragment;
  }

  public static void injectActivity(DoCheckinPresenter instance,
      AddCheckinActivity addCheckinActivity) {
    instance.addCheckinActivity = addCheckinActivity;
  }
}
