/*
 * Pairs a user id with an optional UserEntity. Equality and hash code use only the id, so two
 * instances with the same id count as the same entry in a hash set or map even when their user
 * objects differ.
 */
package com.mivero.domainv2.entities.common;

import kotlin.jvm.internal.Intrinsics;

public class MinimalUserEntity {
    /**
     * id starts as an empty string and setId rejects null, so hashCode never dereferences null.
     */
    private String id = "";
    private UserEntity user;

    /**
     * The instanceof test accepts subclasses as well, comparing only their ids.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof MinimalUserEntity) {
            return Intrinsics.areEqual(this.id, ((MinimalUserEntity)other).id);
        } else {
            return false;
        }
    }

    public final String getId() {
        return this.id;
    }

    public final UserEntity getUser() {
        return this.user;
    }

    public int hashCode() {
        return this.id.hashCode();
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setUser(UserEntity user) {
        this.user = user;
    }
}
