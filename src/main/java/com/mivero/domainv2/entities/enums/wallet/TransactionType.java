package com.mivero.domainv2.entities.enums.wallet;

import serialization.FieldAlias;

/**
 * Direction of a wallet transaction; each FieldAlias equals the constant name.
 */
public enum TransactionType {

    @FieldAlias("WITHDRAW")
    WITHDRAW,

    @FieldAlias("DEPOSIT")
    DEPOSIT
}
