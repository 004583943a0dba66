/*
 * Sort orders by like, distance or date, serialized by Gson under their own names.
 */
package com.mivero.domainv2.entities.enums;

import com.google.gson.annotations.SerializedName;

public enum SortType {

    @SerializedName("LIKE")
    LIKE,

    @SerializedName("DISTANCE")
    DISTANCE,

    @SerializedName("DATE")
    DATE;

}
