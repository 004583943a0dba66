/*
 * Wraps a MessageEntity together with a message id, a conversation id and a count.
 * Companion.getFromData builds one from a string map: it parses the "message" value as JSON with
 * Gson and copies the parsed message's id and conversation id into the wrapper. MessageConverter
 * turns a MessageEntity into a JSON string and back. The constructor and setters keep messageId
 * and conversationId non-null, while message may be null.
 */
package com.mivero.domainv2.entities.common;

import com.mivero.domainv2.entities.common.youtomail.MessageEntity;
import com.google.gson.Gson;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import lombok.Getter;
import lombok.Setter;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FirebaseMessageEntity {
    /**
     * Static holder through which callers reach getFromData.
     */
    public static final FirebaseMessageEntity.Companion Companion = new FirebaseMessageEntity.Companion((DefaultConstructorMarker) null);
    @Getter
    @Setter
    private int count;
    @Getter
    @Setter
    private MessageEntity message;
    private String messageId;
    private String conversationId;

    public final String getConversationId() {
        return this.conversationId;
    }

    public final void setConversationId(String conversationId) {
        // Rejects null, so conversationId stays non-null after construction, just as messageId
        // does through its own setter.
        Intrinsics.checkNotNullParameter(conversationId, "<set-?>");
        this.conversationId = conversationId;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public final void setMessageId(String messageId) {
        Intrinsics.checkNotNullParameter(messageId, "<set-?>");
        this.messageId = messageId;
    }

    /**
     * The checks throw when messageId or conversationId is null. message is stored as given and
     * may be null.
     */
    public FirebaseMessageEntity(String messageId, String conversationId, MessageEntity message) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        this.messageId = "";
        this.conversationId = "";
        this.messageId = messageId;
        this.conversationId = conversationId;
        this.message = message;
    }

    public static final class MessageConverter {
        /**
         * Serializes with a new Gson on every call, and the result is checked to be non-null
         * before it is returned.
         */
        public final String convertFromMessage(MessageEntity extra) {
            Intrinsics.checkNotNullParameter(extra, "extra");
            String json = (new Gson()).toJson(extra);
            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(extra)");
            return json;
        }

        /**
         * Parses text into a MessageEntity. If Gson returns null, the check below throws, so
         * callers get either a message or an exception, never null.
         */
        public final MessageEntity convertToMessage(String text) {
            Intrinsics.checkNotNullParameter(text, "text");
            Object message = (new Gson()).fromJson(text, MessageEntity.class);
            Intrinsics.checkNotNullExpressionValue(message, "Gson().fromJson(text, MessageEntity::class.java)");
            return (MessageEntity) message;
        }
    }

    public static final class Companion {
        public final FirebaseMessageEntity getFromData(Map<String, String> data) {
            try {
                Intrinsics.checkNotNullParameter(data, "data");
                // JSONObject wraps the map, and get("message") throws JSONException when that key
                // is absent. The value is a string holding the message's JSON and comes back out
                // through toString.
                String json = (new JSONObject(data)).get("message").toString();
                Gson gson = new Gson();
                MessageEntity entity = gson.fromJson(json, MessageEntity.class);
                // The parsed message's own id and conversation id become the wrapper's ids, so a
                // message that lacks either makes the constructor's null checks throw.
                return new FirebaseMessageEntity(entity.getId(), entity.getConversationId(), entity);
            } catch (Throwable throwable) {
                // Any failure, including the checked JSONException, leaves through sneakyThrow as
                // the same throwable, not wrapped in another exception.
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows any throwable, checked or not, without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
