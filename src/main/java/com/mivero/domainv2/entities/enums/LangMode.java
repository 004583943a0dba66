/*
 * Languages that Gson serializes as the codes "en" and "fa" instead of their constant names.
 */
package com.mivero.domainv2.entities.enums;

import com.google.gson.annotations.SerializedName;

public enum LangMode {

    @SerializedName("en")
    ENGLISH,

    @SerializedName("fa")
    PERSIAN;

}
