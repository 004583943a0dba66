package com.mivero.domainv2.entities.common.prime.enums;

import serialization.FieldAlias;

/**
 * Each alias string repeats its constant's name, so renaming a constant leaves the alias text
 * unchanged.
 */
public enum ItemType {
    @FieldAlias("API")
    API,
    @FieldAlias("COVER")
    COVER,
    @FieldAlias("CATEGORIES")
    CATEGORIES
}
