/*
 * Serializes one TopicEntity with Gson and parses it back; reading treats missing text and the
 * literal "null" as a default topic.
 */
package com.mivero.domainv2.entities.common.prime.converter;

import com.mivero.domainv2.entities.common.prime.TopicEntity;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.reflect.TypeToken;

public final class TopicConverter {
    public final String convertFromTopic(TopicEntity topicEntity) {
        // Gson writes a null topic as the text "null", which convertToTopic then maps back to a
        // fresh TopicEntity.
        String json = new Gson().toJson(topicEntity, new TypeToken<TopicEntity>() {
        }.getType());
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(topic, type)");
        return json;
    }

    public final TopicEntity convertToTopic(String text) {
        boolean isEmpty = true;
        // Null, zero-length and the exact string "null" count as empty and skip Gson, returning a
        // default TopicEntity.
        if (!(text == null || text.length() == 0) && !text.equals("null")) {
            isEmpty = false;
        }
        if (isEmpty) {
            return new TopicEntity();
        }
        Object fromJson = new Gson().fromJson(text, new TypeToken<TopicEntity>() {
        }.getType());
        Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(text, type)");
        return (TopicEntity) fromJson;
    }
}
