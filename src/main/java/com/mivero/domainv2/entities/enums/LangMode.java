package com.mivero.domainv2.entities.enums;

import serialization.FieldAlias;

/**
 * The aliases are the language codes "en" and "fa", not the constant names.
 */
public enum LangMode {

    @FieldAlias("en")
    ENGLISH,

    @FieldAlias("fa")
    PERSIAN;

}
