package com.mivero.domainv2.entities.enums;

import serialization.FieldAlias;

/**
 * The aliases equal the constant names.
 */
public enum FollowResultType {

    @FieldAlias("FOLLOWED")
    FOLLOWED,

    @FieldAlias("REQUESTED")
    REQUESTED,

    @FieldAlias("NONE")
    NONE;
}
