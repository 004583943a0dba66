/*
 * Turns a CollectionPostEntity list into JSON array text and back. Parsing uses
 * DurationFormatter.fromJson with the TypeToken type, and serializing uses a new Gson.
 */
package com.mivero.domainv2.entities.common.convertor;

import formatting.DurationFormatter;

import com.mivero.domainv2.entities.common.CollectionPostEntity;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionPostListConverter {
    public final ArrayList<CollectionPostEntity> convertToString(String text) {
        // A null or empty string yields a new empty list, not null.
        if (text == null || Intrinsics.areEqual(text, "")) {
            return new ArrayList<>();
        } else {
            Type type = new CollectionPostListConverter$convertToString$type$1().getType();
            return (ArrayList) DurationFormatter.fromJson(text, type);
        }
    }

    public final String convertFromString(ArrayList<CollectionPostEntity> text) {
        Gson gson = new Gson();
        // A null list is written as an empty one, so the text is [] rather than null.
        return gson.toJson(text == null ? new ArrayList<>() : text);
    }
}
