package com.mivero.domainv2.entities.enums;

import serialization.FieldAlias;

/**
 * The aliases equal the constant names.
 */
public enum PrivacyType {

    @FieldAlias("PRIVATE")
    PRIVATE,

    @FieldAlias("PUBLIC")
    PUBLIC,

    @FieldAlias("FOR_FRIENDS")
    FOR_FRIENDS;

}
