package com.mivero.domainv2.entities.enums;

import serialization.FieldAlias;

/**
 * The aliases equal the constant names. PHONES_INPUT also exists in EntityType.
 */
public enum ParameterType {

    @FieldAlias("STATE")
    STATE,

    @FieldAlias("LABEL")
    LABEL,

    @FieldAlias("TALENT")
    TALENT,

    @FieldAlias("LEVEL")
    LEVEL,

    @FieldAlias("TOUR_ID")
    TOUR_ID,

    @FieldAlias("PHONES_INPUT")
    PHONES_INPUT;

}
