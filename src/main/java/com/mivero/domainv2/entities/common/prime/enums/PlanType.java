package com.mivero.domainv2.entities.common.prime.enums;

import serialization.FieldAlias;

/**
 * Each alias string repeats its constant's name, so renaming a constant leaves the alias text
 * unchanged.
 */
public enum PlanType {
    @FieldAlias("PRIME_PLUS")
    PRIME_PLUS,
    @FieldAlias("BOOKLET")
    BOOKLET,
    @FieldAlias("IMMIGRATION_GUIDE")
    IMMIGRATION_GUIDE
}
