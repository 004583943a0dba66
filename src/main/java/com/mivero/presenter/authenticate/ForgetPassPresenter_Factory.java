/*
 * Supplies ForgetPassPresenter instances to the injector. The factory itself is one shared,
 * stateless object returned by create(), while get, provideInstance and newForgetPassPresenter
 * each build a new presenter.
 */
package com.mivero.presenter.authenticate;

import dagger.internal.Factory;

public final class ForgetPassPresenter_Factory implements Factory<ForgetPassPresenter> {
  private static final ForgetPassPresenter_Factory INSTANCE = new ForgetPassPresenter_Factory();

  public static ForgetPassPresenter_Factory create() {
    return INSTANCE;
  }

  public static ForgetPassPresenter newForgetPassPresenter() {
    return new ForgetPassPresenter();
  }

  public static ForgetPassPresenter provideInstance() {
    return new ForgetPassPresenter();
  }

  @Override
  public ForgetPassPresenter get() {
    return provideInstance();
  }
}
