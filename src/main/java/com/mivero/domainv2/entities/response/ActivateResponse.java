/*
 * Response for an activation call. It adds admin, phone-number, setup, refresh-token, region and
 * user-id fields to the code, error, message, result and timestamp of the base response. Every
 * added field is a nullable wrapper or string, so a field never set reads back as null rather than
 * false.
 */
package com.mivero.domainv2.entities.response;

import app.social.action.Utils;

public final class ActivateResponse
extends BaseResponse {
    private Boolean admin;
    private Boolean hasPhoneNumber;
    private String refreshToken;
    private String region;
    private Boolean setupComplete;
    private String userId;

    public final Boolean getAdmin() {
        return this.admin;
    }

    public final Boolean getHasPhoneNumber() {
        return this.hasPhoneNumber;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getRegion() {
        return this.region;
    }

    public final Boolean getSetupComplete() {
        return this.setupComplete;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setAdmin(Boolean admin) {
        this.admin = admin;
    }

    public final void setHasPhoneNumber(Boolean hasPhoneNumber) {
        this.hasPhoneNumber = hasPhoneNumber;
    }

    public final void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public final void setRegion(String region) {
        this.region = region;
    }

    public final void setSetupComplete(Boolean setupComplete) {
        this.setupComplete = setupComplete;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Builds a labelled listing of admin, setupComplete, refreshToken and userId, then appends
        // the base toString, which is Gson JSON of this whole object. Non-null values of those
        // four therefore appear again inside the JSON part. hasPhoneNumber and region show only
        // there.
        return Utils.newBuilder("RegisterResponse(admin=").append(this.admin).append(", setupComplete=").append(this.setupComplete).append(", refreshToken=").append(this.refreshToken).append(", userId=").append(this.userId).append(')').append(super.toString()).toString();
    }
}
