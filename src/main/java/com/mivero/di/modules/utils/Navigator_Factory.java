/*
 * Supplies Navigator objects through one shared stateless factory; get(), provideInstance() and
 * newNavigator() each construct a new Navigator with the no-argument constructor.
 */
package com.mivero.di.modules.utils;

import dagger.internal.Factory;

public final class Navigator_Factory implements Factory<Navigator> {
  private static final Navigator_Factory INSTANCE = new Navigator_Factory();

  public static Navigator_Factory create() {
    return INSTANCE;
  }

  @Override
  public Navigator get() {
    return provideInstance();
  }

  public static Navigator provideInstance() {
    return new Navigator();
  }

  public static Navigator newNavigator() {
    return new Navigator();
  }
}
