/*
 * Stores a list of MinimalUserEntity as a Gson JSON array and reads it back, despite the Media in
 * the method names. A null list is written as the empty string, and convertToMedia reads that back
 * as an empty list, so null does not survive a round trip.
 */
package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.common.MinimalUserEntity;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class MinimalUserConverter {

    public final String convertFromMedia(ArrayList<MinimalUserEntity> members) {
        if (members == null) {
            return "";
        }
        // The anonymous TypeToken keeps the ArrayList<MinimalUserEntity> element type that erasure
        // would drop, so Gson builds MinimalUserEntity elements rather than maps.
        Type type = new TypeToken<ArrayList<MinimalUserEntity>>(){}.getType();
        return new Gson().toJson(members, type);
    }

    public final ArrayList<MinimalUserEntity> convertToMedia(String text) {
        if (text == null || text.isEmpty())
            return new ArrayList<>();
        Type type = new TypeToken<ArrayList<MinimalUserEntity>>(){}.getType();
        return new Gson().fromJson(text, type);
    }
}
