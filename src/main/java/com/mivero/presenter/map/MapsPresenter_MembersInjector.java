/*
 * Sets the field-injected fragment and activity on an existing MapsPresenter. An injector instance
 * pulls from its two providers on each injectMembers call. The static injectFragment and
 * injectActivity write a given value directly, which MapsPresenter_Factory uses after
 * construction.
 */
package com.mivero.presenter.map;

import com.mivero.ui.main.MainActivity;
import com.mivero.ui.search_map.MapsFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapsPresenter_MembersInjector implements MembersInjector<MapsPresenter> {
  private final Provider<MapsFragment> fragmentProvider;

  private final Provider<MainActivity> activityProvider;

  public MapsPresenter_MembersInjector(Provider<MapsFragment> fragmentProvider,
      Provider<MainActivity> activityProvider) {
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<MapsPresenter> create(Provider<MapsFragment> fragmentProvider,
      Provider<MainActivity> activityProvider) {
    return new MapsPresenter_MembersInjector(fragmentProvider, activityProvider);
  }

  @Override
  public void injectMembers(MapsPresenter instance) {
    injectFragment(instance, fragmentProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  public static void injectFragment(MapsPresenter instance, MapsFragment fragment) {
    // Direct assignment works because this class is in the presenter's package and the field is
    // package-private.
    instance.fragment = fragment;
  }

  public static void injectActivity(MapsPresenter instance, MainActivity activity) {
    instance.activity = activity;
  }
}
