/*
 * Colour formats RGB, HEX, RGBA and DECIMAL, each serialized by Gson under its own name.
 */
package com.mivero.domainv2.entities.enums;

import com.google.gson.annotations.SerializedName;

public enum ColorMode {

    @SerializedName("RGB")
    RGB,

    @SerializedName("HEX")
    HEX,

    @SerializedName("RGBA")
    RGBA,

    @SerializedName("DECIMAL")
    DECIMAL;

}
