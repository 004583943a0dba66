/*
 * Converts a CollectionUserEntity list to JSON array text and back. Parsing goes through
 * DurationFormatter.fromJson with a TypeToken type, and serializing through a new Gson.
 */
package com.mivero.domainv2.entities.common.convertor;

import formatting.DurationFormatter;

import com.mivero.domainv2.entities.common.CollectionUserEntity;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionUserListConverter {
    public final ArrayList<CollectionUserEntity> convertToString(String text) {
        // A null or empty string short-circuits to a new empty list.
        if (text == null || Intrinsics.areEqual(text, "")) {
            return new ArrayList<>();
        } else {
            Type type = new CollectionUserListConverter$convertToString$type$1().getType();
            return (ArrayList) DurationFormatter.fromJson(text, type);
        }
    }

    public final String convertFromString(ArrayList<CollectionUserEntity> text) {
        Gson gson = new Gson();
        // A null list is written as an empty one, producing [] instead of null.
        return gson.toJson((text == null) ? new ArrayList<>() : text);
    }
}
