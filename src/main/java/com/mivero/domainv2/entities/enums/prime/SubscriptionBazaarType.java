package com.mivero.domainv2.entities.enums.prime;

import com.google.gson.annotations.SerializedName;

/**
 * Each constant is tagged with a SerializedName equal to its own name, so the serialized text matches
 * the constant name.
 */
public enum SubscriptionBazaarType {

    @SerializedName("GENERAL")
    GENERAL,

    @SerializedName("EXTEND")
    EXTEND,

    @SerializedName("UPGRADE")
    UPGRADE
}
