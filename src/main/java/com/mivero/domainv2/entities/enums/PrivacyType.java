/*
 * Visibility levels PRIVATE, PUBLIC and FOR_FRIENDS, each serialized by Gson under its own name.
 */
package com.mivero.domainv2.entities.enums;

import com.google.gson.annotations.SerializedName;

public enum PrivacyType {

    @SerializedName("PRIVATE")
    PRIVATE,

    @SerializedName("PUBLIC")
    PUBLIC,

    @SerializedName("FOR_FRIENDS")
    FOR_FRIENDS;

}
