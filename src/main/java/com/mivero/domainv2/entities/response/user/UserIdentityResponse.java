/*
 * Wraps the user identity in a response, mapping the JSON key "data" to a UserIdentityEntity when
 * Gson reads or writes this object.
 */
package com.mivero.domainv2.entities.response.user;

import com.mivero.domainv2.entities.common.user.UserIdentityEntity;
import com.mivero.domainv2.entities.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

public final class UserIdentityResponse extends BaseResponse {
    /**
     * Without this annotation Gson would use the field name as the JSON key instead of "data".
     */
    @SerializedName("data")
    private UserIdentityEntity userIdentityEntity;

    public final UserIdentityEntity getUserIdentityEntity() {
        return userIdentityEntity;
    }

    public final void setUserIdentityEntity(UserIdentityEntity userIdentityEntity) {
        this.userIdentityEntity = userIdentityEntity;
    }

}
