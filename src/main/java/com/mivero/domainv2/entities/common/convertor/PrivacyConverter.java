/*
 * Maps a PrivacyType to its Gson JSON text and back. Unlike the list converters, both directions
 * map absent input to null: a null value is written as null, and null or empty text reads back as
 * null, so a missing privacy setting stays missing.
 */
package com.mivero.domainv2.entities.common.convertor;


import com.mivero.domainv2.entities.enums.PrivacyType;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

public final class PrivacyConverter {
    public final String convertFromBusiness(PrivacyType privacy) {
        if (privacy == null)
            return null;
        Type type = new TypeToken<PrivacyType>(){}.getType();
        return new Gson().toJson(privacy, type);
    }

    public final PrivacyType convertToBusiness(String businessEntity) {
        if (businessEntity == null || businessEntity.equals(""))
            return null;
        Type type = new TypeToken<PrivacyType>(){}.getType();
        return (PrivacyType) new Gson().fromJson(businessEntity, type);
    }
}
