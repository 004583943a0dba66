package com.mivero.domainv2.entities.enums.wallet;

import serialization.FieldAlias;

/**
 * Wallet request states; each FieldAlias equals the constant name.
 */
public enum WalletRequestStatusType {

    @FieldAlias("CANCELED")
    CANCELED,

    @FieldAlias("PENDING")
    PENDING,

    @FieldAlias("APPROVED")
    APPROVED,

    @FieldAlias("REJECTED")
    REJECTED
}
