/*
 * Converts a MinimalMediaEntity list to a JSON array string and back, using Gson directly in both
 * directions. Neither method returns null: absent input becomes an empty string or an empty list.
 */
package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CheckinMediaConverter {
    public final String convertFromMedia(ArrayList<MinimalMediaEntity> list) {
        if (list == null) {
            // A null list becomes an empty string, not [], and convertToMedia maps that empty
            // string to an empty list, so null reads back as an empty list.
            return "";
        }
        Type type = new CheckinMediaConverter$convertFromMedia$type$1().getType();
        Gson gson = new Gson();
        String json = gson.toJson(list, type);
        // Throws if Gson produced null, which keeps the non-null return.
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(members, type)");
        return json;
    }

    public final ArrayList<MinimalMediaEntity> convertToMedia(String text) {
        if (text == null || Intrinsics.areEqual(text, "")) {
            return new ArrayList<>();
        } else {
            Type type = new CheckinMediaConverter$convertToMedia$type$1().getType();
            Object fromJson = new Gson().fromJson(text, type);
            // Throws rather than returning null when Gson yields no value for the text.
            Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(text, type)");
            return (ArrayList) fromJson;
        }
    }
}
