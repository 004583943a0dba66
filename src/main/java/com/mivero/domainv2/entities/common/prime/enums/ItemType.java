/*
 * Item kinds; each annotation fixes the JSON name Gson reads and writes.
 */
package com.mivero.domainv2.entities.common.prime.enums;

import com.google.gson.annotations.SerializedName;

public enum ItemType {
    @SerializedName("API")
    API,
    @SerializedName("COVER")
    COVER,
    @SerializedName("CATEGORIES")
    CATEGORIES
}
