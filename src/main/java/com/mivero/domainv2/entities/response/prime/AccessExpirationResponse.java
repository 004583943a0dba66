/*
 * Carries a list of AccessExpirationEntity records read from the JSON key content and prints
 * itself as JSON, including fields inherited from BaseResponse.
 */
package com.mivero.domainv2.entities.response.prime;

import com.mivero.domainv2.entities.common.prime.AccessExpirationEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AccessExpirationResponse extends BaseResponse {

    /**
     * The field name differs from the JSON key, so this annotation alone binds content to it;
     * renaming the field is harmless, but changing the value breaks parsing.
     */
    @SerializedName(value = "content")
    private ArrayList<AccessExpirationEntity> accessExpirations = null;

    public final ArrayList<AccessExpirationEntity> getAccessExpirations() {
        return this.accessExpirations;
    }

    public final void setAccessExpirations(ArrayList<AccessExpirationEntity> expirations) {
        this.accessExpirations = expirations;
    }

    @Override
    public String toString() {
        // Gson also serializes inherited BaseResponse fields, so the output holds more than this
        // list.
        String string = new Gson().toJson(this);
        Intrinsics.checkNotNull(string, "Gson().toJson(this)");
        return string;
    }
}
