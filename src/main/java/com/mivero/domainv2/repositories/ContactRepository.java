/*
 * Stores contacts in a ContactDao and tracks their sync state. Callers insert a batch, read back
 * the unsent ones, then mark entries synced by passing their phone strings to setSynced.
 */
package com.mivero.domainv2.repositories;

import com.mivero.domainv2.dao.ContactDao;
import com.mivero.domainv2.entities.common.ContactEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContactRepository {
    private ContactDao contactDao;

    public final void addContact(ArrayList<ContactEntity> contacts) {
        Intrinsics.checkNotNull(contacts, "contacts");
        contactDao.insert(contacts);
    }

    public final List<ContactEntity> getUnsentContacts() {
        return contactDao.getUnsentContacts();
    }

    /**
     * The list goes straight to the DAO, so an empty list is not filtered out here.
     */
    public final void setSynced(List<String> phones) {
        Intrinsics.checkNotNull(phones, "phones");
        contactDao.setSynced(phones);
    }

    public ContactRepository(ContactDao contactDao) {
        Intrinsics.checkNotNull(contactDao, "contactDao");
        this.contactDao = contactDao;
    }
}
