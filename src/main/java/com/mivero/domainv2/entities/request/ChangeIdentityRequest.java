/*
 * Holds the current identity and the new one for an identity change, plus an AuthType that starts
 * as PHONE.
 */
package com.mivero.domainv2.entities.request;

import com.mivero.domainv2.entities.enums.AuthType;

public final class ChangeIdentityRequest {
    private String identity;
    private String newIdentity;

    /**
     * Defaults to PHONE because the constructor takes no type; call setType for any other kind,
     * and note that the setter also accepts null.
     */
    private AuthType type = AuthType.PHONE;

    public ChangeIdentityRequest(String identity, String newIdentity) {
        this.identity = identity;
        this.newIdentity = newIdentity;
    }

    public final String getIdentity() {
        return this.identity;
    }

    public final String getNewIdentity() {
        return this.newIdentity;
    }

    public final AuthType getType() {
        return this.type;
    }

    public final void setIdentity(String identity) {
        this.identity = identity;
    }

    public final void setNewIdentity(String newIdentity) {
        this.newIdentity = newIdentity;
    }

    public final void setType(AuthType type) {
        this.type = type;
    }
}
