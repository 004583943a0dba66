package com.mivero.domainv2.entities.enums;

import com.google.gson.annotations.SerializedName;

/**
 * The aliases equal the constant names.
 */
public enum FeatureMode {

    @SerializedName("VOTE")
    VOTE,

    @SerializedName("SCORE")
    SCORE;

}
