/*
 * Serializes a list of TopicEntity to JSON and back through a list TypeToken. Every empty form on
 * either side resolves to "[]" or to a new empty list.
 */
package com.mivero.domainv2.entities.common.prime.converter;

import com.mivero.domainv2.entities.common.prime.TopicEntity;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.reflect.TypeToken;

public final class TopicsConverter {
    public final String convertFromTopics(ArrayList<TopicEntity> arrayList) {
        Type type = new TypeToken<ArrayList<TopicEntity>>() {
        }.getType();
        // A null list is written as an empty list, which gives "[]", one of the strings
        // convertToTopics skips parsing for.
        if (arrayList == null) {
            String json = new Gson().toJson(new ArrayList(), type);
            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(ArrayList<TopicEntity>(), type)");
            return json;
        }
        String json = new Gson().toJson(arrayList, type);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(topics, type)");
        return json;
    }

    public final ArrayList<TopicEntity> convertToTopics(String text) {
        boolean isEmpty = true;
        // Null, zero-length, "null" and "[]" all return a new empty list without calling Gson.
        // Spaced forms such as "[ ]" are not matched and are parsed instead, which also gives an
        // empty list.
        if (!(text == null || text.length() == 0) && !text.equals("null") && !text.equals("[]")) {
            isEmpty = false;
        }
        if (isEmpty) {
            return new ArrayList<>();
        }
        Object fromJson = new Gson().fromJson(text, new TypeToken<ArrayList<TopicEntity>>() {
        }.getType());
        Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(text, type)");
        return (ArrayList) fromJson;
    }
}
