package com.mivero.domainv2.entities.enums;

import serialization.FieldAlias;

/**
 * The aliases equal the constant names. SINGLE is the default in ConversationEntity.
 */
public enum ConversationType {

    @FieldAlias("SINGLE")
    SINGLE,

    @FieldAlias("GROUP")
    GROUP;

}
