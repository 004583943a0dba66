/*
 * Stores a list of strings as a Gson JSON array and reads it back, with the element type kept
 * through a TypeToken. A null list is written as the empty string, which reads back as an empty
 * list, not null.
 */
package com.mivero.domainv2.entities.common.convertor;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class StringConverter {

    public final String convertFromString(ArrayList<String> members) {
        if (members == null) {
            return "";
        }
        Type type = new TypeToken<ArrayList<String>>(){}.getType();
        return new Gson().toJson(members, type);
    }

    public final ArrayList<String> convertToString(String text) {
        if (text == null || text.isEmpty())
            return new ArrayList<>();
        Type type = new TypeToken<ArrayList<String>>(){}.getType();
        return new Gson().fromJson(text, type);
    }
}
