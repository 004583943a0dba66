package com.mivero.domainv2.entities.enums;

import serialization.FieldAlias;

/**
 * The aliases equal the constant names.
 */
public enum NotifMode {

    @FieldAlias("SILENT")
    SILENT,

    @FieldAlias("VIBRATE")
    VIBRATE,

    @FieldAlias("SOUND")
    SOUND;
}
