package com.mivero.domainv2.entities.enums;

import com.google.gson.annotations.SerializedName;

/**
 * The aliases equal the constant names.
 */
public enum FilterType {

    @SerializedName("ONLY_PUBLIC")
    ONLY_PUBLIC,

    @SerializedName("NO_FILTER")
    NO_FILTER;

}
