/*
 * Supplies PrimeRepository instances for dependency injection. The four providers given at
 * construction are each asked for a value on every get() call, and those values go straight to the
 * PrimeRepository constructor through newInstance(). create() is the static way to build the
 * factory, and newInstance() lets a caller build a repository from values it already holds.
 */
package com.mivero.domainv2.repositories.prime;

import android.content.Context;

import com.mivero.domainv2.dao.PageDao;
import com.mivero.domainv2.dao.PrimeDao;

import app.api.PrimeApi;
import javax.inject.Provider;

public final class PrimeRepository_Factory implements Provider<PrimeRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<PrimeApi> primeApiProvider;

  private final Provider<PageDao> pageDaoProvider;

  private final Provider<PrimeDao> primeDaoProvider;

  public PrimeRepository_Factory(Provider<Context> contextProvider,
      Provider<PrimeApi> primeApiProvider, Provider<PageDao> pageDaoProvider,
      Provider<PrimeDao> primeDaoProvider) {
    this.contextProvider = contextProvider;
    this.primeApiProvider = primeApiProvider;
    this.pageDaoProvider = pageDaoProvider;
    this.primeDaoProvider = primeDaoProvider;
  }

  @Override
  public PrimeRepository get() {
    // Each call asks every provider again, so whether repositories or their dependencies are
    // shared depends on those providers, not on this factory.
    return newInstance(contextProvider.get(), primeApiProvider.get(), pageDaoProvider.get(), primeDaoProvider.get());
  }

  public static PrimeRepository_Factory create(Provider<Context> contextProvider,
      Provider<PrimeApi> primeApiProvider, Provider<PageDao> pageDaoProvider,
      Provider<PrimeDao> primeDaoProvider) {
    return new PrimeRepository_Factory(contextProvider, primeApiProvider, pageDaoProvider, primeDaoProvider);
  }

  public static PrimeRepository newInstance(Context context, PrimeApi primeApi,
      PageDao pageDao, PrimeDao primeDao) {
    return new PrimeRepository(context, primeApi, pageDao, primeDao);
  }
}
