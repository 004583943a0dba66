package com.mivero.domainv2.entities.enums;

import serialization.FieldAlias;

/**
 * The alias equals the constant name.
 */
public enum TourStatus {

    @FieldAlias("PUBLISHED")
    PUBLISHED;
}
