/*
 * Supplies ContactRepository instances for injection: each get() call resolves the held ContactDao
 * provider and passes the DAO to newInstance. Code that already holds a DAO can also call
 * newInstance directly.
 */
package com.mivero.domainv2.repositories;

import com.mivero.domainv2.dao.ContactDao;

import javax.inject.Provider;

public final class ContactRepository_Factory implements Provider {
  private final Provider<ContactDao> contactDaoProvider;

  public ContactRepository_Factory(Provider<ContactDao> contactDaoProvider) {
    this.contactDaoProvider = contactDaoProvider;
  }

  public static ContactRepository_Factory create(Provider<ContactDao> contactDao) {
    return new ContactRepository_Factory(contactDao);
  }

  public static ContactRepository newInstance(ContactDao contactDao) {
    return new ContactRepository(contactDao);
  }

  @Override
  public ContactRepository get() {
    return newInstance(contactDaoProvider.get());
  }
}
