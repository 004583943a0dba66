/*
 * Holds the result of a social sign-in as a mutable bean. It has seven private fields, each read
 * and written only through its own final getter and setter, with no checks or conversions between
 * them. It extends BaseResponse, so the fields declared there come along with it, and its string
 * form adds some of its own fields before the inherited one.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.enums.StateType;

public final class SocialLoginResponse extends BaseResponse {
    /**
     * The admin and setup flags are boxed, so they stay null until set, and a caller that unboxes
     * them must handle that case.
     */
    private Boolean admin;
    private Boolean setupComplete;
    private String refreshToken;
    private String userId;
    private StateType state;
    private String region;
    private String setupId;

    public final Boolean getAdmin() {
        return admin;
    }

    public final String getRefreshToken() {
        return refreshToken;
    }

    public final String getRegion() {
        return region;
    }

    public final Boolean getSetupComplete() {
        return setupComplete;
    }

    public final String getSetupId() {
        return setupId;
    }

    public final StateType getState() {
        return state;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setAdmin(Boolean admin) {
        this.admin = admin;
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

    public final void setSetupId(String setupId) {
        this.setupId = setupId;
    }

    public final void setState(StateType state) {
        this.state = state;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Builds its text by plain concatenation of four fields, then appends super.toString() after
     * the closing parenthesis.
     */
    @Override
    public String toString() {
        return "RegisterResponse(admin=" + this.admin + ", setupComplete=" + this.setupComplete + ", refreshToken=" + this.refreshToken + ", userId=" + this.userId + ')' + super.toString();
    }
}
