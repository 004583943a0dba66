/*
 * Holds a list of MessageEntity from a response and uses Gson to turn itself into JSON for
 * toString.
 */
package com.mivero.domainv2.entities.response.youtomail;

import com.mivero.domainv2.entities.common.youtomail.MessageEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MessagesResponse extends BaseResponse {
    /**
     * With no SerializedName, Gson maps this field to the JSON key "messages". The list has no
     * initial value and is null until set.
     */
    private ArrayList<MessageEntity> messages;

    public final ArrayList<MessageEntity> getMessages() {
        return this.messages;
    }

    public final void setMessages(ArrayList<MessageEntity> messages) {
        this.messages = messages;
    }

    @Override
    public String toString() {
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
