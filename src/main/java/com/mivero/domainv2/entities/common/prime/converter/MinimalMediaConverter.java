/*
 * Converts one MinimalMediaEntity to JSON and back with Gson; a null entity writes as null, and
 * missing text reads back as a default entity.
 */
package com.mivero.domainv2.entities.common.prime.converter;

import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.reflect.TypeToken;

public final class MinimalMediaConverter {
    public final String convertFromMedia(MinimalMediaEntity minimalMediaEntity) {
        // A null entity returns null instead of JSON text, unlike the list converters, which write
        // an empty list.
        if (minimalMediaEntity == null) {
            return null;
        }
        return new Gson().toJson(minimalMediaEntity, new TypeToken<MinimalMediaEntity>() {
        }.getType());
    }

    public final MinimalMediaEntity convertToMedia(String text) {
        boolean isEmpty = true;
        // Only null or zero-length text returns a fresh default entity; other text is parsed, and
        // Gson throws on malformed JSON.
        if (text != null && text.length() != 0) {
            isEmpty = false;
        }
        if (isEmpty) {
            return new MinimalMediaEntity();
        }
        Object fromJson = new Gson().fromJson(text, new TypeToken<MinimalMediaEntity>() {
        }.getType());
        Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(text, type)");
        return (MinimalMediaEntity) fromJson;
    }
}
