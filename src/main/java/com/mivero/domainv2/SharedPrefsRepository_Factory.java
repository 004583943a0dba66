/*
 * Supplies SharedPrefsRepository instances for dependency injection, fetching the Context from the
 * provider on each get(), so every call builds a new repository.
 */
package com.mivero.domainv2;

import android.content.Context;

import javax.inject.Provider;

public final class SharedPrefsRepository_Factory implements Provider<SharedPrefsRepository> {
  private final Provider<Context> contextProvider;

  public SharedPrefsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefsRepository get() {
    return newInstance(contextProvider.get());
  }

  public static SharedPrefsRepository_Factory create(Provider<Context> contextProvider) {
    return new SharedPrefsRepository_Factory(contextProvider);
  }

  /**
   * Static form for callers that already hold a Context.
   */
  public static SharedPrefsRepository newInstance(Context context) {
    return new SharedPrefsRepository(context);
  }
}
