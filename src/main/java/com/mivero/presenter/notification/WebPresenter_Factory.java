/*
 * Provides WebPresenter for Dagger with no dependencies. create always returns the one shared
 * factory, while get and both static builders return a new presenter on each call.
 */
package com.mivero.presenter.notification;

import dagger.internal.Factory;

public final class WebPresenter_Factory implements Factory<WebPresenter> {
  private static final WebPresenter_Factory INSTANCE = new WebPresenter_Factory();

  @Override
  public WebPresenter get() {
    return provideInstance();
  }

  public static WebPresenter_Factory create() {
    return INSTANCE;
  }

  public static WebPresenter newWebPresenter() {
    return new WebPresenter();
  }

  public static WebPresenter provideInstance() {
    return new WebPresenter();
  }
}
