/*
 * Sets the fragment and activity fields of an already constructed SelectLocationPresenter.
 * injectMembers draws one value from each provider and passes it to the static setters, which
 * SelectLocationPresenter_Factory also calls directly. The fields are assigned as given, with no
 * null check, and each call replaces any earlier value.
 */
package com.mivero.presenter.addCheckin;

import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.ui.add_checkin.fragment.FragmentSelectLocation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectLocationPresenter_MembersInjector implements MembersInjector<SelectLocationPresenter> {
  private final Provider<FragmentSelectLocation> fragmentProvider;

  private final Provider<AddCheckinActivity> activityProvider;

  public SelectLocationPresenter_MembersInjector(
      Provider<FragmentSelectLocation> fragmentProvider,
      Provider<AddCheckinActivity> activityProvider) {
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<SelectLocationPresenter> create(
      Provider<FragmentSelectLocation> fragmentProvider,
      Provider<AddCheckinActivity> activityProvider) {
    return new SelectLocationPresenter_MembersInjector(fragmentProvider, activityProvider);
  }

  /**
   * Queries both providers on every call, fragment first.
   */
  @Override
  public void injectMembers(SelectLocationPresenter instance) {
    injectFragment(instance, fragmentProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  public static void injectFragment(SelectLocationPresenter instance,
      FragmentSelectLocation fragment) {
    instance.fragment = fragment;
  }

  /**
   * The presenter reads this field in nextPage and retrieveNearbyBusiness.
   */
  public static void injectActivity(SelectLocationPresenter instance, AddCheckinActivity activity) {
    instance.activity = activity;
  }
}
