/*
 * Carries an identity and password together with device details and a region. The no-argument
 * constructor records the device model from Build.MODEL. The five-argument constructor chains to
 * it before filling in the rest, so every instance starts with the model set. The os field is
 * fixed to "android" by its initializer unless setOs changes it.
 */
package com.mivero.domainv2.entities.request;

import android.os.Build;

public final class LoginRequest {


    private String device;

    private String deviceId;

    private String identity;

    private String os = "android";

    private String osVersion;

    private String password;

    private String region;

    public LoginRequest(String deviceId, String osVersion, String identity, String password, String region)
    {
        // Calling this() first is what sets device; without it, objects built through this
        // constructor would have a null device.
        this();
        this.deviceId = deviceId;
        this.osVersion = osVersion;
        this.identity = identity;
        this.password = password;
        this.region = region;
    }

    public LoginRequest()
    {
        // After super() returns, the os initializer runs, and then the model is read into device.
        super();
        device = Build.MODEL;
    }

    public final String getDevice()
    {
        return device;
    }

    public final String getDeviceId()
    {
        return deviceId;
    }

    public final String getIdentity()
    {
        return identity;
    }

    public final String getOs()
    {
        return os;
    }

    public final String getOsVersion()
    {
        return osVersion;
    }

    public final String getPassword()
    {
        return password;
    }

    public final String getRegion()
    {
        return region;
    }

    public final void setDevice(String device)
    {
        this.device = device;
    }

    public final void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }

    public final void setIdentity(String identity)
    {
        this.identity = identity;
    }

    public final void setOs(String os)
    {
        this.os = os;
    }

    public final void setOsVersion(String osVersion)
    {
        this.osVersion = osVersion;
    }

    public final void setPassword(String password)
    {
        this.password = password;
    }

    public final void setRegion(String region)
    {
        this.region = region;
    }
}
