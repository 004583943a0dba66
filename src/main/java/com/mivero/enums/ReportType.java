/*
 * Lists report reasons; each constant's Gson name equals its identifier, so JSON carries the
 * constant name unchanged in both directions.
 */
package com.mivero.enums;

import com.google.gson.annotations.SerializedName;

public enum ReportType {
    @SerializedName("NODITY")
    NODITY,

    @SerializedName("SPAM")
    SPAM,

    @SerializedName("SELF_INJURY")
    SELF_INJURY,

    @SerializedName("HATE_SPEECH")
    HATE_SPEECH,

    @SerializedName("VIOLENCE")
    VIOLENCE,

    @SerializedName("NUDITY")
    NUDITY,

    @SerializedName("FRAUD")
    FRAUD,

    @SerializedName("OTHER")
    OTHER
}
