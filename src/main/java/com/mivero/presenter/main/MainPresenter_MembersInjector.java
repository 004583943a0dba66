/*
 * Sets MainPresenter's package-visible activity field, either through injectMembers from the
 * stored provider or through the static injectActivity that MainPresenter_Factory calls right
 * after construction; doCheckin needs this field for navigation.
 */
package com.mivero.presenter.main;

import com.mivero.ui.main.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<MainActivity> activityProvider;

  public MainPresenter_MembersInjector(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<MainPresenter> create(Provider<MainActivity> activityProvider) {
    return new MainPresenter_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    injectActivity(instance, activityProvider.get());
  }

  public static void injectActivity(MainPresenter instance, MainActivity activity) {
    // Replaces any activity set earlier.
    instance.activity = activity;
  }
}
