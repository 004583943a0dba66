/*
 * Login identifier kinds, serialized by Gson under their own names, NONE included.
 */
package com.mivero.domainv2.entities.enums;

import com.google.gson.annotations.SerializedName;

public enum AuthType {

    @SerializedName("PHONE")
    PHONE,

    @SerializedName("EMAIL")
    EMAIL,

    @SerializedName("USERNAME")
    USERNAME,

    @SerializedName("NONE")
    NONE;

}
