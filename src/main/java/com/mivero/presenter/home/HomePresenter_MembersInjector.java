/*
 * Sets HomePresenter's package-visible activity field, either through injectMembers, which reads
 * the stored provider, or directly through the static injectActivity that HomePresenter_Factory
 * calls after constructing the presenter.
 */
package com.mivero.presenter.home;

import com.mivero.ui.main.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<MainActivity> activityProvider;

  public HomePresenter_MembersInjector(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<HomePresenter> create(Provider<MainActivity> activityProvider) {
    return new HomePresenter_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    injectActivity(instance, activityProvider.get());
  }

  public static void injectActivity(HomePresenter instance, MainActivity activity) {
    // Overwrites any activity set earlier, so calling it twice keeps the latest one.
    instance.activity = activity;
  }
}
