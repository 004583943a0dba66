package com.mivero.domainv2.entities.enums.wallet;

import serialization.FieldAlias;

/**
 * Sort keys for wallet listings; each FieldAlias equals the constant name, so renaming a constant
 * without its alias changes nothing on the wire.
 */
public enum SortType {

    @FieldAlias("ORIGIN")
    ORIGIN,

    @FieldAlias("REFERENCE_ID")
    REFERENCE_ID,

    @FieldAlias("REASON")
    REASON,

    @FieldAlias("CURRENCY_UNIT")
    CURRENCY_UNIT,

    @FieldAlias("AMOUNT")
    AMOUNT,

    @FieldAlias("TIME")
    TIME
}
