package com.mivero.domainv2.entities.enums;

import serialization.FieldAlias;

/**
 * The aliases equal the constant names.
 */
public enum ContainedEntityType {

    @FieldAlias("MAP_RENDER")
    MAP_RENDER,

    @FieldAlias("CHECK_IN")
    CHECK_IN;

}
