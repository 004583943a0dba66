/*
 * Stores a Google Maps LatLng as JSON text and restores it. Writing uses a new Gson, and reading
 * delegates to DurationFormatter.fromJson, with both taking the type from TypeToken subclasses.
 */
package com.mivero.domainv2.entities.common.convertor;

import formatting.DurationFormatter;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class CheckinLatLngConverter {
    public final String convertFromBusiness(LatLng business) {
        if (business == null) {
            return null;
        }
        Type type = new CheckinLatLngConverter$convertFromBusiness$type$1().getType();
        Gson gson = new Gson();
        return gson.toJson(business, type);
    }

    public final LatLng convertToBusiness(String text) {
        // A null or empty string skips parsing and yields a null position.
        if (text == null || Intrinsics.areEqual(text, "")) {
            return null;
        } else {
            Type type = new CheckinLatLngConverter$convertToBusiness$type$1().getType();
            return (LatLng) DurationFormatter.fromJson(text, type);
        }
    }
}
