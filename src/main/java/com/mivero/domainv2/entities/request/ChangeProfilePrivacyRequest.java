/*
 * Carries a single privacy flag for a profile. As a Boolean it can be true, false or null, and
 * nothing checks it.
 */
package com.mivero.domainv2.entities.request;

public final class ChangeProfilePrivacyRequest {
    private Boolean isPublic;

    public ChangeProfilePrivacyRequest(Boolean isPublic) {
        this.isPublic = isPublic;
    }

    public final Boolean isPublic() {
        return this.isPublic;
    }

    public final void setPublic(Boolean isPublic) {
        this.isPublic = isPublic;
    }
}
