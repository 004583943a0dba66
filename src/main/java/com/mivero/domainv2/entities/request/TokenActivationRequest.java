/*
 * Bundles a token and a pre-token with device details: the fixed os "android", the device model,
 * an OS version string, a device id and an auth type string. The no-arg constructor fills the
 * fixed parts and the four-argument one chains to it before adding the caller's values, so os and
 * device are set on every instance and never change afterwards. toString prints a readable field
 * list.
 */
package com.mivero.domainv2.entities.request;

import app.social.action.Utils;

import android.os.Build;

import com.mivero.domainv2.entities.enums.AuthType;

import kotlin.jvm.internal.Intrinsics;

public final class TokenActivationRequest {
    /**
     * Final and always "android", assigned only in the no-arg constructor that every construction
     * path runs through.
     */
    private final String os;
    private String type;
    private String token;
    private String preToken;
    private String osVersion;
    private String deviceId;
    /**
     * Final, taken from Build.MODEL at construction; the not-null check throws if the platform
     * reports null.
     */
    private final String device;

    public TokenActivationRequest() {
        // Default type is the name of AuthType.PHONE; setType can replace it with any string.
        String name = AuthType.PHONE.name();
        this.type = name;
        this.os = "android";
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
        this.device = model;
    }

    /**
     * token, preToken and deviceId throw if null, while osVersion may be null.
     */
    public TokenActivationRequest(String osVersion, String token, String preToken, String deviceId) {
        this();
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(preToken, "preToken");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.preToken = preToken;
        this.osVersion = osVersion;
        this.token = token;
        this.deviceId = deviceId;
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

    public final String getPreToken() {
        return this.preToken;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getType() {
        return this.type;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public final void setPreToken(String preToken) {
        this.preToken = preToken;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setType(String type) {
        this.type = type;
    }

    /**
     * Lists type, token, preToken, os, deviceId and device in that order; osVersion is not part of
     * the text.
     */
    @Override
    public String toString() {
        StringBuilder newBuilder = Utils.newBuilder("TokenActivationRequest(type=");
        newBuilder.append(this.type);
        newBuilder.append(", token=");
        newBuilder.append(this.token);
        newBuilder.append(", preToken=");
        newBuilder.append(this.preToken);
        newBuilder.append(", os=");
        newBuilder.append(this.os);
        newBuilder.append(", deviceId=");
        newBuilder.append(this.deviceId);
        newBuilder.append(", device=");
        return Utils.appendChar(newBuilder, this.device, ')');
    }
}
