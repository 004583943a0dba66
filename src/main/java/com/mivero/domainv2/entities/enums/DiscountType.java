package com.mivero.domainv2.entities.enums;

import serialization.FieldAlias;

/**
 * The aliases equal the constant names.
 */
public enum DiscountType {

    @FieldAlias("PERCENT")
    PERCENT,

    @FieldAlias("PRICE")
    PRICE;

}
