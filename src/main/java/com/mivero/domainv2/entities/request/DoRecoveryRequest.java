/*
 * Bundles a recovery token, a pre-token and a password with details of the device sending the
 * request. The device model and operating system name are filled in at construction from the
 * platform, so callers supply only the OS version, the device id and the credentials.
 */
package com.mivero.domainv2.entities.request;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class DoRecoveryRequest {

    private String deviceId;
    private String os;

    private String osVersion;
    private String password;

    private String preToken;
    private String token;
    /**
     * Taken from android.os.Build.MODEL when the object is created; field initializers run before
     * the constructor body, so the check below sees the same value.
     */
    private String device = Build.MODEL;

    public DoRecoveryRequest() {
        // Throws if the platform reports no model name, so every instance starts with a non-null
        // device.
        Intrinsics.checkNotNullExpressionValue(Build.MODEL, "MODEL");
        this.os = "android";
    }

    public DoRecoveryRequest(String osVersion, String deviceId, String token, String password, String preToken) {
        // Chains to the empty constructor so that device and os are filled in before the caller's
        // five values are stored.
        this();
        this.osVersion = osVersion;
        this.deviceId = deviceId;
        this.token = token;
        this.password = password;
        this.preToken = preToken;
    }

    public final String getDevice() {
        return this.device;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getOs() {
        return this.os;
    }

    public final String getOsVersion() {
        return this.osVersion;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPreToken() {
        return this.preToken;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setDevice(String device) {
        Intrinsics.checkNotNullParameter(device, "<set-?>");
        this.device = device;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setOs(String os) {
        Intrinsics.checkNotNullParameter(os, "<set-?>");
        this.os = os;
    }

    public final void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setPreToken(String preToken) {
        this.preToken = preToken;
    }

    public final void setToken(String token) {
        this.token = token;
    }
}
