/*
 * Holds one ConversationEntity from a response and uses Gson to turn itself into JSON for
 * toString.
 */
package com.mivero.domainv2.entities.response.youtomail;

import com.mivero.domainv2.entities.common.youtomail.ConversationEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationResponse extends BaseResponse {
    /**
     * When reading JSON, Gson fills this field from the key "results" or, if that is absent, from
     * "conversation". When writing JSON it always uses "results".
     */
    @SerializedName(
            value = "results",
            alternate = {"conversation"}
    )
    private ConversationEntity conversation;

    public final ConversationEntity getConversation() {
        return this.conversation;
    }

    public final void setConversation(ConversationEntity conversation) {
        this.conversation = conversation;
    }

    @Override
    public String toString() {
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
