/*
 * Serializes a MinimalMediaEntity to Gson JSON and parses it back. Both directions replace missing
 * input with a fresh MinimalMediaEntity, so a null entity is written as the JSON of an empty one,
 * and null or empty text reads back as an empty entity rather than null.
 */
package com.mivero.domainv2.entities.common.convertor;


import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

public final class MinimalMediaConverter {

    public final String convertFromMedia(MinimalMediaEntity m) {
        Type type = new TypeToken<MinimalMediaEntity>(){}.getType();
        if(m == null){
            m = new MinimalMediaEntity();
        }
        return new Gson().toJson(m, type);
    }

    public final MinimalMediaEntity convertToMedia(String text) {
        if (text == null || text.isEmpty())
            return new MinimalMediaEntity();
        Type type = new TypeToken<MinimalMediaEntity>(){}.getType();
        return (MinimalMediaEntity) new Gson().fromJson(text, type);
    }
}
