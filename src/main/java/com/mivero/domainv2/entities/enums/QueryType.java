package com.mivero.domainv2.entities.enums;

import serialization.FieldAlias;

/**
 * The aliases equal the constant names.
 */
public enum QueryType {

    @FieldAlias("FOLLOWING")
    FOLLOWING,

    @FieldAlias("NEARBY")
    NEARBY,

    @FieldAlias("USER")
    USER,

    @FieldAlias("HASHTAG")
    HASHTAG,

    @FieldAlias("BUSINESS")
    BUSINESS,

    @FieldAlias("ALL")
    ALL;
}
