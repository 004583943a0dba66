package com.mivero.domainv2.repositories.prime;

import android.content.Context;

import com.mivero.domainv2.dao.PageDao;
import com.mivero.domainv2.dao.PrimeDao;

import app.api.PrimeApi;
import yt.a_2;

/**
 * Builds a PrimeRepository from four providers. A new repository is made on each get(), and every
 * dependency is pulled from its provider again at that point.
 */
public final class PrimeRepository_Factory implements a_2<PrimeRepository> {
  private final a_2<Context> contextProvider;

  private final a_2<PrimeApi> primeApiProvider;

  private final a_2<PageDao> pageDaoProvider;

  private final a_2<PrimeDao> primeDaoProvider;

  public PrimeRepository_Factory(a_2<Context> contextProvider,
      a_2<PrimeApi> primeApiProvider, a_2<PageDao> pageDaoProvider,
      a_2<PrimeDao> primeDaoProvider) {
    this.contextProvider = contextProvider;
    this.primeApiProvider = primeApiProvider;
    this.pageDaoProvider = pageDaoProvider;
    this.primeDaoProvider = primeDaoProvider;
  }

  @Override
  public PrimeRepository get() {
    // The providers are read in constructor order: context, api, page dao, prime dao.
    return newInstance(contextProvider.get(), primeApiProvider.get(), pageDaoProvider.get(), primeDaoProvider.get());
  }

  public static PrimeRepository_Factory create(a_2<Context> contextProvider,
      a_2<PrimeApi> primeApiProvider, a_2<PageDao> pageDaoProvider,
      a_2<PrimeDao> primeDaoProvider) {
    return new PrimeRepository_Factory(contextProvider, primeApiProvider, pageDaoProvider, primeDaoProvider);
  }

  /**
   * Static path for building the repository with the dependencies already in hand, skipping the
   * providers.
   */
  public static PrimeRepository newInstance(Context context, PrimeApi primeApi,
      PageDao pageDao, PrimeDao primeDao) {
    return new PrimeRepository(context, primeApi, pageDao, primeDao);
  }
}
