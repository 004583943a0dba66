/*
 * Two-state switch serialized as "ON" or "OFF". bool returns true only for ON, and toggle returns
 * the other constant, so toggling twice gives back the start value.
 */
package com.mivero.domainv2.entities.enums;

import com.google.gson.annotations.SerializedName;

public enum OnOffMode {

    @SerializedName("ON")
    ON,

    @SerializedName("OFF")
    OFF;


    public boolean bool() {
        return this == ON;
    }

    public OnOffMode toggle() {
        return this == ON ? OFF : ON;
    }
}
