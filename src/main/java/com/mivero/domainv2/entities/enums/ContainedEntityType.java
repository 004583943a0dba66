/*
 * Two contained entity kinds, serialized by Gson under their own names.
 */
package com.mivero.domainv2.entities.enums;

import com.google.gson.annotations.SerializedName;

public enum ContainedEntityType {

    @SerializedName("MAP_RENDER")
    MAP_RENDER,

    @SerializedName("CHECK_IN")
    CHECK_IN;

}
