/*
 * Stores an EntityType as JSON text with a fresh Gson and restores it through
 * DurationFormatter.fromJson. Both sides take their type from TypeToken subclasses.
 */
package com.mivero.domainv2.entities.common.convertor;

import formatting.DurationFormatter;

import com.mivero.domainv2.entities.enums.EntityType;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class EntityTypeConverter {
    public final String convertFromEntity(EntityType business) {
        if (business == null) {
            return null;
        }
        Type type = new EntityTypeConverter$convertFromEntity$type$1().getType();
        Gson gson = new Gson();
        return gson.toJson(business, type);
    }

    public final EntityType convertToEntity(String text) {
        // Empty text is treated like null and returns null without parsing.
        if (text == null || Intrinsics.areEqual(text, "")) {
            return null;
        } else {
            Type type = new EntityTypeConverter$convertToEntity$type$1().getType();
            return (EntityType) DurationFormatter.fromJson(text, type);
        }
    }
}
