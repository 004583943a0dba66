/*
 * Holds an identity string and an AuthType for an authentication-options request. The constructor
 * rejects a null type, while identity and both setters accept null.
 */
package com.mivero.domainv2.entities.request;

import com.mivero.domainv2.entities.enums.AuthType;

import kotlin.jvm.internal.Intrinsics;

public final class AuthOptionsRequest {
    private String identity;

    private AuthType type;

    public AuthOptionsRequest(String identity, AuthType type) {
        // Throws at once if type is null, before any field is assigned.
        Intrinsics.checkNotNullParameter(type, "type");
        this.identity = identity;
        this.type = type;
    }

    public final String getIdentity() {
        return this.identity;
    }

    public final AuthType getType() {
        return this.type;
    }

    public final void setIdentity(String identity) {
        this.identity = identity;
    }

    public final void setType(AuthType type) {
        this.type = type;
    }
}
