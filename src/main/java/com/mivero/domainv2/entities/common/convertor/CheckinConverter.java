/*
 * Turns a CheckinEntity into JSON with a fresh Gson and back through DurationFormatter.fromJson,
 * using TypeToken subclasses to supply the type. Null goes in both directions without error.
 */
package com.mivero.domainv2.entities.common.convertor;

import formatting.DurationFormatter;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class CheckinConverter {
    public final String convertFromBusiness(CheckinEntity business) {
        if (business == null) {
            return null;
        }
        Type type = new CheckinConverter$convertFromBusiness$type$1().getType();
        Gson gson = new Gson();
        return gson.toJson(business, type);
    }

    public final CheckinEntity convertToBusiness(String text) {
        // A null or empty string short-circuits to null before any parsing is attempted.
        if (text == null || Intrinsics.areEqual(text, "")) {
            return null;
        } else {
            Type type = new CheckinConverter$convertToBusiness$type$1().getType();
            return (CheckinEntity) DurationFormatter.fromJson(text, type);
        }
    }
}
