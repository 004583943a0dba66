/*
 * Converts between a CollectionBusinessEntity list and JSON array text. convertToString parses
 * through DurationFormatter.fromJson with a TypeToken type, and convertFromString serializes with
 * a new Gson.
 */
package com.mivero.domainv2.entities.common.convertor;

import formatting.DurationFormatter;

import com.mivero.domainv2.entities.common.CollectionBusinessEntity;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionBusinessListConverter {
    public final ArrayList<CollectionBusinessEntity> convertToString(String text) {
        // Null or empty text gives a new empty list instead of null.
        if (text == null || Intrinsics.areEqual(text, "")) {
            return new ArrayList<>();
        } else {
            Type type = new CollectionBusinessListConverter$convertToString$type$1().getType();
            return (ArrayList) DurationFormatter.fromJson(text, type);
        }
    }

    public final String convertFromString(ArrayList<CollectionBusinessEntity> text) {
        Gson gson = new Gson();
        // A null list is swapped for an empty one, so Gson writes [] rather than null.
        return gson.toJson((text == null) ? new ArrayList<>() : text);
    }
}
