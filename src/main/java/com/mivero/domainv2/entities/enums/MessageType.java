/*
 * Message kinds serialized by Gson under their own names; QUICK_REACTION is also a constant of
 * AttachmentType.
 */
package com.mivero.domainv2.entities.enums;

import com.google.gson.annotations.SerializedName;

public enum MessageType {

    @SerializedName("CONVERSATION_MESSAGE")
    CONVERSATION_MESSAGE,

    @SerializedName("USER_MESSAGE")
    USER_MESSAGE,

    @SerializedName("SERVER_MESSAGE")
    SERVER_MESSAGE,

    @SerializedName("QUICK_REACTION")
    QUICK_REACTION;

}
