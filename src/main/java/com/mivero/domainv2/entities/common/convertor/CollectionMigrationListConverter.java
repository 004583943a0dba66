/*
 * Converts a CollectionMigrationEntity list to and from JSON array text. Reading calls
 * DurationFormatter.fromJson with a TypeToken-derived type, and writing calls a new Gson.
 */
package com.mivero.domainv2.entities.common.convertor;

import formatting.DurationFormatter;

import com.mivero.domainv2.entities.common.CollectionMigrationEntity;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionMigrationListConverter {
    public final ArrayList<CollectionMigrationEntity> convertToString(String text) {
        // Null and empty text each produce a fresh empty list.
        if (text == null || Intrinsics.areEqual(text, "")) {
            return new ArrayList<>();
        } else {
            Type type = new CollectionMigrationListConverter$convertToString$type$1().getType();
            return (ArrayList) DurationFormatter.fromJson(text, type);
        }
    }

    public final String convertFromString(ArrayList<CollectionMigrationEntity> text) {
        Gson gson = new Gson();
        // Null input is serialized as an empty list, producing [] rather than null.
        return gson.toJson((text == null) ? new ArrayList<>() : text);
    }
}
