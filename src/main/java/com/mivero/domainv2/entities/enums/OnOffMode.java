package com.mivero.domainv2.entities.enums;

import serialization.FieldAlias;

/**
 * The aliases equal the constant names.
 */
public enum OnOffMode {

    @FieldAlias("ON")
    ON,

    @FieldAlias("OFF")
    OFF;


    /**
     * Maps ON to true and OFF to false.
     */
    public boolean bool() {
        return this == ON;
    }

    /**
     * Applying toggle twice returns the original value.
     */
    public OnOffMode toggle() {
        return this == ON ? OFF : ON;
    }
}
