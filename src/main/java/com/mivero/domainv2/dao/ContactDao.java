/*
 * Declares the contact sync cycle: insert stores contacts, getUnsentContacts picks those not yet
 * sent, and setSynced flags them by phone once sent.
 */
package com.mivero.domainv2.dao;

import androidx.room.Dao;
import com.mivero.domainv2.entities.common.ContactEntity;
import java.util.List;

/**
 * Phone contacts waiting to be sent to the server (synced false until setSynced).
 */
@Dao
public interface ContactDao {

    /**
     * Writes the whole list in one call; a contact whose key clashes with a stored one replaces
     * it.
     */
    void insert(List<ContactEntity> contacts);

    // SELECT * FROM contact WHERE synced IS NULL OR synced = 0
    List<ContactEntity> getUnsentContacts();

    // UPDATE contact SET synced = 1 WHERE phone IN (...)
    void setSynced(List<String> phones);
}
