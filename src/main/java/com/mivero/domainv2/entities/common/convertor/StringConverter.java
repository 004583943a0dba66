package com.mivero.domainv2.entities.common.convertor;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

/**
 * Stores a list of strings as a JSON array.
 */
public final class StringConverter {

    public final String convertFromString(ArrayList<String> members) {
        // A null list is stored as an empty string, which convertToString turns back into an empty
        // list.
        if (members == null) {
            return "";
        }
        Type type = new TypeToken<ArrayList<String>>(){}.getType();
        String result = new Gson().toJson(members, type);
        return result;
    }

    public final ArrayList<String> convertToString(String text) {
        // An empty stored value reads as an empty list, not null.
        if (text == null || text.isEmpty())
            return new ArrayList<>();
        Type type = new TypeToken<ArrayList<String>>(){}.getType();
        ArrayList<String> result = new Gson().fromJson(text, type);
        return result;
    }
}
