/*
 * Plan kinds; each annotation fixes the JSON name Gson uses, so renaming a constant keeps the wire
 * value.
 */
package com.mivero.domainv2.entities.common.prime.enums;

import com.google.gson.annotations.SerializedName;

public enum PlanType {
    @SerializedName("PRIME_PLUS")
    PRIME_PLUS,
    @SerializedName("BOOKLET")
    BOOKLET,
    @SerializedName("IMMIGRATION_GUIDE")
    IMMIGRATION_GUIDE
}
