/*
 * Writes a SearchActivity into a presenter's package-private activity field. The value comes
 * either from the stored provider through injectMembers, or is passed directly to the static
 * injectActivity, which SearchPlacesPresenter_Factory calls after construction.
 */
package com.mivero.presenter.search;

import com.mivero.ui.search.SearchActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPlacesPresenter_MembersInjector implements MembersInjector<SearchPlacesPresenter> {
  private final Provider<SearchActivity> activityProvider;

  public SearchPlacesPresenter_MembersInjector(Provider<SearchActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<SearchPlacesPresenter> create(
      Provider<SearchActivity> activityProvider) {
    return new SearchPlacesPresenter_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(SearchPlacesPresenter instance) {
    // Resolves the provider on every call, so which activity each injection receives depends on
    // that provider.
    injectActivity(instance, activityProvider.get());
  }

  public static void injectActivity(SearchPlacesPresenter instance, SearchActivity activity) {
    instance.activity = activity;
  }
}
