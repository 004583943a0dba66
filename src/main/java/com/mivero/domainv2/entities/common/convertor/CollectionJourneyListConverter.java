/*
 * Maps a CollectionJourneyEntity list to JSON array text and back. Parsing delegates to
 * DurationFormatter.fromJson with the TypeToken type, and writing uses a fresh Gson with no
 * explicit type.
 */
package com.mivero.domainv2.entities.common.convertor;

import formatting.DurationFormatter;

import com.mivero.domainv2.entities.common.CollectionJourneyEntity;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionJourneyListConverter {
    public final ArrayList<CollectionJourneyEntity> convertToString(String text) {
        // Absent or empty text reads as a new empty list, never null.
        if (text == null || Intrinsics.areEqual(text, "")) {
            return new ArrayList<>();
        } else {
            Type type = new CollectionJourneyListConverter$convertToString$type$1().getType();
            return (ArrayList) DurationFormatter.fromJson(text, type);
        }
    }

    public final String convertFromString(ArrayList<CollectionJourneyEntity> text) {
        Gson gson = new Gson();
        // Substituting an empty list for null makes the output [] instead of null.
        return gson.toJson((text == null) ? new ArrayList<>() : text);
    }
}
