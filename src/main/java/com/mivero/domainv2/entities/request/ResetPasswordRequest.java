/*
 * Holds a new password and, optionally, the old one.
 */
package com.mivero.domainv2.entities.request;

public final class ResetPasswordRequest {
    private String newPassword;

    private String oldPassword;

    public ResetPasswordRequest() {}

    /**
     * Single-argument form leaves oldPassword null, for calls that supply only the new password.
     */
    public ResetPasswordRequest(String newPassword) {
        this();
        this.newPassword = newPassword;
    }

    /**
     * New password comes first, old second; both are strings, so swapped arguments still compile.
     */
    public ResetPasswordRequest(String newPassword, String oldPassword) {
        this();
        this.newPassword = newPassword;
        this.oldPassword = oldPassword;
    }

    public final String getNewPassword() {
        return this.newPassword;
    }

    public final String getOldPassword() {
        return this.oldPassword;
    }

    public final void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public final void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }
}
