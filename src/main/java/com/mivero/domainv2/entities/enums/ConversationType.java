/*
 * Conversation kinds SINGLE and GROUP; ConversationEntity starts its type field at SINGLE.
 */
package com.mivero.domainv2.entities.enums;

import com.google.gson.annotations.SerializedName;

public enum ConversationType {

    @SerializedName("SINGLE")
    SINGLE,

    @SerializedName("GROUP")
    GROUP;

}
