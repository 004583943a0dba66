/*
 * Attachment kinds, each read from and written to JSON by Gson under a string equal to its own
 * constant name.
 */
package com.mivero.domainv2.entities.enums;

import com.google.gson.annotations.SerializedName;

public enum AttachmentType {

    @SerializedName("MEDIA")
    MEDIA,

    @SerializedName("BUSINESS")
    BUSINESS,

    @SerializedName("TOUR")
    TOUR,

    @SerializedName("CONTACT")
    CONTACT,

    @SerializedName("POST")
    POST,

    @SerializedName("JOURNEY")
    JOURNEY,

    @SerializedName("QUICK_REACTION")
    QUICK_REACTION;
}
