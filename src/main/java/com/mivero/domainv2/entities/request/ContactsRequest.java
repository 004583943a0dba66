/*
 * Holds a list of contact strings. The no-argument constructor leaves the list unset, the setter
 * refuses null, and the getter never returns null.
 */
package com.mivero.domainv2.entities.request;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsRequest {

    public List<String> contacts;

    public ContactsRequest() {
    }

    public ContactsRequest(List<String> contacts) {
        this();
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        setContacts(contacts);
    }

    public final List<String> getContacts() {
        List<String> contacts = this.contacts;
        if (contacts != null) {
            return contacts;
        }
        // Throws when the list was never set, so a reader gets an exception rather than null; this
        // call always throws, so the line after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("contacts");
        throw null;
    }

    public final void setContacts(List<String> contacts) {
        Intrinsics.checkNotNullParameter(contacts, "<set-?>");
        this.contacts = contacts;
    }
}
