/*
 * Parameter kinds serialized by Gson under their own names; PHONES_INPUT also appears in
 * EntityType, where both label lookups return 0 for it.
 */
package com.mivero.domainv2.entities.enums;

import com.google.gson.annotations.SerializedName;

public enum ParameterType {

    @SerializedName("STATE")
    STATE,

    @SerializedName("LABEL")
    LABEL,

    @SerializedName("TALENT")
    TALENT,

    @SerializedName("LEVEL")
    LEVEL,

    @SerializedName("TOUR_ID")
    TOUR_ID,

    @SerializedName("PHONES_INPUT")
    PHONES_INPUT;

}
