/*
 * Converts a list of ContainedEntity to JSON text and back, using one list TypeToken so Gson keeps
 * the element type. A null list and null or zero-length text both map to empty results.
 */
package com.mivero.domainv2.entities.common.prime.converter;

import formatting.DurationFormatter;

import com.mivero.domainv2.entities.common.prime.ContainedEntity;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.reflect.TypeToken;

public final class ContainedConverter {
    public final String convertFromContained(ArrayList<ContainedEntity> arrayList) {
        Type type = new TypeToken<ArrayList<ContainedEntity>>() {
        }.getType();
        // A null list is written as an empty list, so the result is "[]" rather than "null" and
        // the reading side still gets a list back.
        if (arrayList == null) {
            String json = new Gson().toJson(new ArrayList(), type);
            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(ArrayList<ContainedEntity>(), type)");
            return json;
        }
        String json = new Gson().toJson(arrayList, type);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(contained, type)");
        return json;
    }

    public final ArrayList<ContainedEntity> convertToContained(String text) {
        boolean isEmpty = true;
        // Only null or zero-length text short-circuits to a new empty list; any other text,
        // including "null", goes to DurationFormatter.fromJson with the list type.
        if (text != null && text.length() != 0) {
            isEmpty = false;
        }
        if (isEmpty) {
            return new ArrayList<>();
        }
        return (ArrayList) DurationFormatter.fromJson(text, new TypeToken<ArrayList<ContainedEntity>>() {
        }.getType());
    }
}
