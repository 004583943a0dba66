/*
 * Base response plus a primitive admin flag, which reads false when it was never set.
 */
package com.mivero.domainv2.entities.response;

public final class AdminResponse
extends BaseResponse {
    private boolean admin;

    public final boolean getAdmin() {
        return this.admin;
    }

    public final void setAdmin(boolean admin) {
        this.admin = admin;
    }
}
