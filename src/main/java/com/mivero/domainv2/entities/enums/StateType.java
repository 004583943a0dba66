package com.mivero.domainv2.entities.enums;

import serialization.FieldAlias;

/**
 * The aliases equal the constant names.
 */
public enum StateType {

    @FieldAlias("LOGGED_IN")
    LOGGED_IN,

    @FieldAlias("SET_UP")
    SET_UP;

}
