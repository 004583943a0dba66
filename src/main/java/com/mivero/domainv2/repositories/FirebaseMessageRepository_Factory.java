/*
 * Supplies FirebaseMessageRepository instances for injection. create() and the constructor only
 * store the provider. Each get() call resolves the held FirebaseMessageDao provider and passes the
 * DAO to newInstance, so every call returns a new repository.
 */
package com.mivero.domainv2.repositories;

import com.mivero.domainv2.dao.FirebaseMessageDao;

import javax.inject.Provider;

public final class FirebaseMessageRepository_Factory implements Provider {
  private final Provider<FirebaseMessageDao> firebaseMessageProvider;

  public FirebaseMessageRepository_Factory(Provider<FirebaseMessageDao> firebaseMessageProvider) {
    this.firebaseMessageProvider = firebaseMessageProvider;
  }

  public static FirebaseMessageRepository_Factory create(
      Provider<FirebaseMessageDao> firebaseMessage) {
    return new FirebaseMessageRepository_Factory(firebaseMessage);
  }

  public static FirebaseMessageRepository newInstance(FirebaseMessageDao firebaseMessage) {
    return new FirebaseMessageRepository(firebaseMessage);
  }

  @Override
  public FirebaseMessageRepository get() {
    return newInstance(firebaseMessageProvider.get());
  }
}
