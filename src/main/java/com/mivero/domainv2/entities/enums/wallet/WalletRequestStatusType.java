package com.mivero.domainv2.entities.enums.wallet;

import com.google.gson.annotations.SerializedName;

/**
 * Wallet request states; each SerializedName equals the constant name.
 */
public enum WalletRequestStatusType {

    @SerializedName("CANCELED")
    CANCELED,

    @SerializedName("PENDING")
    PENDING,

    @SerializedName("APPROVED")
    APPROVED,

    @SerializedName("REJECTED")
    REJECTED
}
