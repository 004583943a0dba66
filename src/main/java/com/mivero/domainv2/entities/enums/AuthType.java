package com.mivero.domainv2.entities.enums;

import serialization.FieldAlias;

/**
 * The aliases match the constant names, so the serialized text equals the name.
 */
public enum AuthType {

    @FieldAlias("PHONE")
    PHONE,

    @FieldAlias("EMAIL")
    EMAIL,

    @FieldAlias("USERNAME")
    USERNAME,

    @FieldAlias("NONE")
    NONE;

}
