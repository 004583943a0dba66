/*
 * Six query kinds serialized by Gson under their own names; ALL is an ordinary constant with no
 * logic here that expands it into the others.
 */
package com.mivero.domainv2.entities.enums;

import com.google.gson.annotations.SerializedName;

public enum QueryType {

    @SerializedName("FOLLOWING")
    FOLLOWING,

    @SerializedName("NEARBY")
    NEARBY,

    @SerializedName("USER")
    USER,

    @SerializedName("HASHTAG")
    HASHTAG,

    @SerializedName("BUSINESS")
    BUSINESS,

    @SerializedName("ALL")
    ALL;
}
