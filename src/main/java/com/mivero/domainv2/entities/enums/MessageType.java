package com.mivero.domainv2.entities.enums;

import serialization.FieldAlias;

/**
 * The aliases equal the constant names. MessageEntity stores its type as a String, not as this
 * enum.
 */
public enum MessageType {

    @FieldAlias("CONVERSATION_MESSAGE")
    CONVERSATION_MESSAGE,

    @FieldAlias("USER_MESSAGE")
    USER_MESSAGE,

    @FieldAlias("SERVER_MESSAGE")
    SERVER_MESSAGE,

    @FieldAlias("QUICK_REACTION")
    QUICK_REACTION;

}
