/*
 * Converts a BackgroundColor to JSON text and back, each method taking its runtime type from its
 * own TypeToken subclass. No state is kept between calls, so they may run in any order.
 */
package com.mivero.domainv2.entities.common.convertor;

import formatting.DurationFormatter;

import com.mivero.domainv2.entities.common.BackgroundColor;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundColorConverter {
    public final String convertFromBusiness(BackgroundColor business) {
        if (business == null) {
            return null;
        }
        Type type = new BackgroundColorConverter$convertFromBusiness$type$1().getType();
        Gson gson = new Gson();
        return gson.toJson(business, type);
    }

    public final BackgroundColor convertToBusiness(String text) {
        // Null and empty text both give null, the same value convertFromBusiness returns for a
        // null color.
        if (text == null || Intrinsics.areEqual(text, "")) {
            return null;
        } else {
            Type type = new BackgroundColorConverter$convertToBusiness$type$1().getType();
            // Parsing goes through DurationFormatter.fromJson with the captured type, whereas
            // serializing uses a new Gson.
            return (BackgroundColor) DurationFormatter.fromJson(text, type);
        }
    }
}
