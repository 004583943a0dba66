package com.mivero.domainv2.entities.enums;

import com.google.gson.annotations.SerializedName;

/**
 * The aliases equal the constant names.
 */
public enum FollowResultType {

    @SerializedName("FOLLOWED")
    FOLLOWED,

    @SerializedName("REQUESTED")
    REQUESTED,

    @SerializedName("NONE")
    NONE;
}
