package com.mivero.domainv2.entities.enums.wallet;

import com.google.gson.annotations.SerializedName;

/**
 * Sort keys for wallet listings; each SerializedName equals the constant name, so renaming a constant
 * without its alias changes nothing on the wire.
 */
public enum SortType {

    @SerializedName("ORIGIN")
    ORIGIN,

    @SerializedName("REFERENCE_ID")
    REFERENCE_ID,

    @SerializedName("REASON")
    REASON,

    @SerializedName("CURRENCY_UNIT")
    CURRENCY_UNIT,

    @SerializedName("AMOUNT")
    AMOUNT,

    @SerializedName("TIME")
    TIME
}
