/*
 * Supplies ClipboardRepository instances for injection: each get() call resolves the held DAO
 * provider and hands the result to newInstance. Callers that already hold a DAO can call
 * newInstance directly and skip the provider.
 */
package com.mivero.domainv2.repositories;

import com.mivero.domainv2.dao.ClipboardDao;

import javax.inject.Provider;

public final class ClipboardRepository_Factory implements Provider {
  private final Provider<ClipboardDao> clipboardDaoProvider;

  public ClipboardRepository_Factory(Provider<ClipboardDao> clipboardDaoProvider) {
    this.clipboardDaoProvider = clipboardDaoProvider;
  }

  public static ClipboardRepository_Factory create(Provider<ClipboardDao> clipboardDao) {
    return new ClipboardRepository_Factory(clipboardDao);
  }

  public static ClipboardRepository newInstance(ClipboardDao clipboardDao) {
    return new ClipboardRepository(clipboardDao);
  }

  @Override
  public ClipboardRepository get() {
    return newInstance(clipboardDaoProvider.get());
  }
}
