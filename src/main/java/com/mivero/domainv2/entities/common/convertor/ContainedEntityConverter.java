/*
 * Converts a ContainedEntityType value to JSON text and back. Writing uses a new Gson, and reading
 * uses DurationFormatter.fromJson, each with a type taken from its own TypeToken subclass. Nothing
 * is shared between calls.
 */
package com.mivero.domainv2.entities.common.convertor;

import formatting.DurationFormatter;

import com.mivero.domainv2.entities.enums.ContainedEntityType;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class ContainedEntityConverter {
    public final String convertFromBusiness(ContainedEntityType business) {
        // Null maps to null on the way out, just as null or empty text maps to null on the way in.
        if (business == null) {
            return null;
        }
        Type type = new ContainedEntityConverter$convertFromBusiness$type$1().getType();
        Gson gson = new Gson();
        return gson.toJson(business, type);
    }

    public final ContainedEntityType convertToBusiness(String text) {
        if (text == null || Intrinsics.areEqual(text, "")) {
            return null;
        } else {
            Type type = new ContainedEntityConverter$convertToBusiness$type$1().getType();
            // The cast relies on DurationFormatter.fromJson returning a value of the requested
            // type.
            return (ContainedEntityType) DurationFormatter.fromJson(text, type);
        }
    }
}
