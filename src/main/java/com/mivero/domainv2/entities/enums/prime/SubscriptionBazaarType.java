package com.mivero.domainv2.entities.enums.prime;

import serialization.FieldAlias;

/**
 * Each constant is tagged with a FieldAlias equal to its own name, so the serialized text matches
 * the constant name.
 */
public enum SubscriptionBazaarType {

    @FieldAlias("GENERAL")
    GENERAL,

    @FieldAlias("EXTEND")
    EXTEND,

    @FieldAlias("UPGRADE")
    UPGRADE
}
