/*
 * Holds one contact's phone, name, email, numeric ID and a synced flag, with plain getters and
 * setters. Equality and hashing depend on the phone number alone, so contacts that share a phone
 * collapse into one entry in hash-based collections.
 */
package com.mivero.domainv2.entities.common;

import kotlin.jvm.internal.Intrinsics;

import app.social.action.Utils;

public final class ContactEntity {
    private int ID;
    private String phone;
    private String name;
    private String email;
    /**
     * Boxed, so besides true and false it can also be null.
     */
    private Boolean synced;

    public final int getID() {
        return ID;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getName() {
        return name;
    }

    public final String getEmail() {
        return email;
    }

    public final void setID(int ID) {
        this.ID = ID;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final Boolean getSynced() {
        return synced;
    }

    public final void setSynced(Boolean synced) {
        this.synced = synced;
    }

    /**
     * The text lists phone, name, email and synced but leaves out ID.
     */
    @Override
    public String toString() {
        StringBuilder builder = Utils.newBuilder("ContactEntity(phone=");
        return builder.append(this.phone).append(", name=").append(this.name).append(", email=").append(this.email).append("), synced=").append(this.synced).append(')').toString();
    }

    /**
     * Hashes only the phone, to match equals. A null phone hashes to 0, so every contact without a
     * phone lands in the same bucket.
     */
    @Override
    public int hashCode() {
        return this.phone != null ? this.phone.hashCode() : 0;
    }

    /**
     * Two contacts are equal when their phones match, whatever their ID, name or email. areEqual
     * treats two nulls as equal, so two contacts with phone null and different names compare
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ContactEntity)) {
            return false;
        } else if (!Intrinsics.areEqual(this.phone, ((ContactEntity) o).phone)) {
            return false;
        } else {
            return true;
        }
    }
}
