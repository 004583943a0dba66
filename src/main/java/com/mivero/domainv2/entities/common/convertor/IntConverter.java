/*
 * Converts an Integer list to a JSON array string and back using Gson in both directions, with
 * TypeToken subclasses supplying the generic type. Neither method returns null.
 */
package com.mivero.domainv2.entities.common.convertor;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class IntConverter {
    public final String convertFromNumbers(ArrayList<Integer> list) {
        if (list == null) {
            // A null list becomes an empty string rather than [], so convertToNumbers reads it
            // back as an empty list.
            return "";
        }
        Type type = new IntConverter$convertFromNumbers$type$1().getType();
        Gson gson = new Gson();
        String json = gson.toJson(list, type);
        // Throws if Gson returned null, so the caller always gets text.
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(members, type)");
        return json;
    }

    public final ArrayList<Integer> convertToNumbers(String text) {
        if (text == null || Intrinsics.areEqual(text, "")) {
            return new ArrayList<>();
        } else {
            Type type = new IntConverter$convertToNumbers$type$1().getType();
            // For example, [1,2,3] parses to a list of three Integer values. If Gson returns null,
            // the check on the next line throws.
            Object fromJson = new Gson().fromJson(text, type);
            Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(text, type)");
            return (ArrayList) fromJson;
        }
    }
}
