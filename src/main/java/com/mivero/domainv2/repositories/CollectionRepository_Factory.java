/*
 * Supplies CollectionRepository instances for injection by holding providers for the remote API
 * and the local DAO. create() and the constructor only store the providers. Each get() call
 * resolves both, API first, and passes them to newInstance, so no instance is cached here.
 */
package com.mivero.domainv2.repositories;

import com.mivero.domainv2.dao.CollectionDao;

import javax.inject.Provider;

import app.api.CollectionApi;

public final class CollectionRepository_Factory implements Provider {
  private final Provider<CollectionApi> collectionApiProvider;

  private final Provider<CollectionDao> collectionDaoProvider;

  public CollectionRepository_Factory(Provider<CollectionApi> collectionApiProvider,
      Provider<CollectionDao> collectionDaoProvider) {
    this.collectionApiProvider = collectionApiProvider;
    this.collectionDaoProvider = collectionDaoProvider;
  }

  public static CollectionRepository_Factory create(Provider<CollectionApi> collectionApiProvider,
      Provider<CollectionDao> collectionDaoProvider) {
    return new CollectionRepository_Factory(collectionApiProvider, collectionDaoProvider);
  }

  public static CollectionRepository newInstance(CollectionApi collectionApi,
      CollectionDao collectionDao) {
    // Lets a caller that already holds both dependencies build a repository directly, without
    // going through providers.
    return new CollectionRepository(collectionApi, collectionDao);
  }

  @Override
  public CollectionRepository get() {
    return newInstance(collectionApiProvider.get(), collectionDaoProvider.get());
  }
}
