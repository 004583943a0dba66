package com.mivero.domainv2.entities.enums;

import serialization.FieldAlias;

/**
 * The aliases equal the constant names.
 */
public enum FilterType {

    @FieldAlias("ONLY_PUBLIC")
    ONLY_PUBLIC,

    @FieldAlias("NO_FILTER")
    NO_FILTER;

}
