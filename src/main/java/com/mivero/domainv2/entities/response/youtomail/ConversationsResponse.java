/*
 * Holds a list of ConversationEntity from a response and uses Gson to turn itself into JSON for
 * toString.
 */
package com.mivero.domainv2.entities.response.youtomail;

import com.mivero.domainv2.entities.common.youtomail.ConversationEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.google.gson.Gson;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationsResponse extends BaseResponse {
    /**
     * When reading JSON, Gson fills this list from "results" or from "conversations", and writes
     * it back under "results". The field has no initial value, so it stays null if neither key is
     * present.
     */
    @SerializedName(
            value = "results",
            alternate = {"conversations"}
    )
    private ArrayList<ConversationEntity> conversations;

    public final ArrayList<ConversationEntity> getConversations() {
        return this.conversations;
    }

    public final void setConversations(ArrayList<ConversationEntity> conversations) {
        this.conversations = conversations;
    }

    @Override
    public String toString() {
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
