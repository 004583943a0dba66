package com.mivero.domainv2.entities.enums.wallet;

import com.google.gson.annotations.SerializedName;

/**
 * Direction of a wallet transaction; each SerializedName equals the constant name.
 */
public enum TransactionType {

    @SerializedName("WITHDRAW")
    WITHDRAW,

    @SerializedName("DEPOSIT")
    DEPOSIT
}
