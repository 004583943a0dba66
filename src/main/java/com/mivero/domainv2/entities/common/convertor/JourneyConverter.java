/*
 * Serializes a JourneyEntity to JSON with a new Gson and parses it back through
 * DurationFormatter.fromJson. Each direction gets its type from its own TypeToken subclass.
 */
package com.mivero.domainv2.entities.common.convertor;

import formatting.DurationFormatter;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class JourneyConverter {
    public final String convertFromJourney(JourneyEntity business) {
        if (business == null) {
            return null;
        }
        Type type = new JourneyConverter$convertFromJourney$type$1().getType();
        Gson gson = new Gson();
        return gson.toJson(business, type);
    }

    public final JourneyEntity convertToJourney(String text) {
        // Null or empty text returns null, which matches convertFromJourney returning null for a
        // null journey.
        if (text == null || Intrinsics.areEqual(text, "")) {
            return null;
        } else {
            Type type = new JourneyConverter$convertToJourney$type$1().getType();
            return (JourneyEntity) DurationFormatter.fromJson(text, type);
        }
    }
}
