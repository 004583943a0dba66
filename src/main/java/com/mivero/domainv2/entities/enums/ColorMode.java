package com.mivero.domainv2.entities.enums;

import serialization.FieldAlias;

/**
 * The aliases equal the constant names.
 */
public enum ColorMode {

    @FieldAlias("RGB")
    RGB,

    @FieldAlias("HEX")
    HEX,

    @FieldAlias("RGBA")
    RGBA,

    @FieldAlias("DECIMAL")
    DECIMAL;

}
