/*
 * Read-only holder for an app UID, a phone number and a user name, with final fields and no
 * setters.
 */
package com.mivero.domainv2.entities.response.prime;

import com.mivero.domainv2.entities.response.BaseResponse;

public final class AccessManualResponse extends BaseResponse {
    private final String appUID;
    private final String phoneNumber;
    private final String userName;

    /**
     * Starting every field at the empty string means a value never assigned afterwards reads back
     * as an empty string, not null.
     */
    public AccessManualResponse() {
        this.appUID = "";
        this.phoneNumber = "";
        this.userName = "";
    }

    public final String getAppUID() {
        return this.appUID;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getUserName() {
        return this.userName;
    }
}
