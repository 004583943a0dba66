package com.mivero.domainv2.entities.enums;

import serialization.FieldAlias;

/**
 * Each alias spells the constant's own name, so renaming a constant without its alias leaves the
 * serialized form unchanged.
 */
public enum AttachmentType {

    @FieldAlias("MEDIA")
    MEDIA,

    @FieldAlias("BUSINESS")
    BUSINESS,

    @FieldAlias("TOUR")
    TOUR,

    @FieldAlias("CONTACT")
    CONTACT,

    @FieldAlias("POST")
    POST,

    @FieldAlias("JOURNEY")
    JOURNEY,

    @FieldAlias("QUICK_REACTION")
    QUICK_REACTION;
}
