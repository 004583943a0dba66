/*
 * Converts a CollectionPrimeEntity list to JSON array text and back. The parse side hands a
 * TypeToken type to DurationFormatter.fromJson, and the write side uses a new Gson.
 */
package com.mivero.domainv2.entities.common.convertor;

import formatting.DurationFormatter;

import com.mivero.domainv2.entities.common.CollectionPrimeEntity;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionPrimeListConverter {
    public final ArrayList<CollectionPrimeEntity> convertToString(String text) {
        // Null or empty input returns a new empty list instead of null.
        if (text == null || Intrinsics.areEqual(text, "")) {
            return new ArrayList<>();
        } else {
            Type type = new CollectionPrimeListConverter$convertToString$type$1().getType();
            return (ArrayList) DurationFormatter.fromJson(text, type);
        }
    }

    public final String convertFromString(ArrayList<CollectionPrimeEntity> text) {
        Gson gson = new Gson();
        // Null is replaced by an empty list, giving [] instead of null text.
        return gson.toJson(text == null ? new ArrayList<>() : text);
    }
}
