package com.mivero.domainv2.entities.enums;

import serialization.FieldAlias;

/**
 * The aliases equal the constant names.
 */
public enum SortType {

    @FieldAlias("LIKE")
    LIKE,

    @FieldAlias("DISTANCE")
    DISTANCE,

    @FieldAlias("DATE")
    DATE;

}
