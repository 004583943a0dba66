/*
 * Maps the JSON key content to an AccessExpirationEntity list like AccessExpirationResponse, but
 * stands alone with no BaseResponse fields and no JSON toString.
 */
package com.mivero.domainv2.entities.response.prime;

import com.mivero.domainv2.entities.common.prime.AccessExpirationEntity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class AccessExpirationResponse2 {

    /**
     * Public field, so callers can skip the accessors; null when content is absent.
     */
    @SerializedName(value = "content")
    public ArrayList<AccessExpirationEntity> accessExpirations = null;

    public ArrayList<AccessExpirationEntity> getAccessExpirations() {
        return this.accessExpirations;
    }

    public void setAccessExpirations(ArrayList<AccessExpirationEntity> accessExpirations) {
        this.accessExpirations = accessExpirations;
    }

}
