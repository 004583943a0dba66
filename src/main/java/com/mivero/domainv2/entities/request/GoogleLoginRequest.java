/*
 * Carries a sign-in token and a device id. The field initializers stamp the device model from
 * Build.MODEL and the os label "android" as each object is created.
 */
package com.mivero.domainv2.entities.request;

import android.os.Build;

public final class GoogleLoginRequest {


    /**
     * Build.MODEL is read when the object is constructed; setDevice can replace it afterwards.
     */
    private String device = Build.MODEL;

    private String deviceId;

    private String os = "android";

    private String token;

    public GoogleLoginRequest(String token, String deviceId)
    {
        this.token = token;
        this.deviceId = deviceId;
    }

    public final String getDevice()
    {
        return device;
    }

    public final String getDeviceId()
    {
        return deviceId;
    }

    public final String getOs()
    {
        return os;
    }

    public final String getToken()
    {
        return token;
    }

    public final void setDevice(String device)
    {
        this.device = device;
    }

    public final void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }

    public final void setOs(String os)
    {
        this.os = os;
    }

    public final void setToken(String token)
    {
        this.token = token;
    }
}
