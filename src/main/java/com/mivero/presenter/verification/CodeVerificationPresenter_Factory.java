/*
 * Supplies CodeVerificationPresenter objects for Dagger without any providers, because the
 * presenter's constructor takes no arguments.
 */
package com.mivero.presenter.verification;

import dagger.internal.Factory;

public final class CodeVerificationPresenter_Factory
    implements Factory<CodeVerificationPresenter> {
  /**
   * The factory holds no state, so one shared instance is enough. create always returns it, while
   * get still builds a new presenter on each call.
   */
  private static final CodeVerificationPresenter_Factory INSTANCE = new CodeVerificationPresenter_Factory();

  @Override
  public CodeVerificationPresenter get() {
    return provideInstance();
  }

  public static CodeVerificationPresenter_Factory create() {
    return INSTANCE;
  }

  public static CodeVerificationPresenter newCodeVerificationPresenter() {
    return new CodeVerificationPresenter();
  }

  public static CodeVerificationPresenter provideInstance() {
    return new CodeVerificationPresenter();
  }
}
