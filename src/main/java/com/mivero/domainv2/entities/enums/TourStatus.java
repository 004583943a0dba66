/*
 * A single tour status, PUBLISHED, which Gson serializes as "PUBLISHED".
 */
package com.mivero.domainv2.entities.enums;

import com.google.gson.annotations.SerializedName;

public enum TourStatus {

    @SerializedName("PUBLISHED")
    PUBLISHED;
}
