/*
 * Serializes a BusinessEntity to JSON with a new Gson and parses it back through
 * DurationFormatter.fromJson. Each direction gets its runtime type from a separate TypeToken
 * subclass.
 */
package com.mivero.domainv2.entities.common.convertor;

import formatting.DurationFormatter;

import com.mivero.domainv2.entities.common.BusinessEntity;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessConverter {

    public final String convertFromBusiness(BusinessEntity business) {
        if (business == null) {
            return null;
        }
        Type type = new BusinessConverter$convertFromBusiness$type$1().getType();
        Gson gson = new Gson();
        return gson.toJson(business, type);
    }

    public final BusinessEntity convertToBusiness(String text) {
        // Empty text is treated like null, so stored empty text reads back as no entity at all.
        if (text == null || Intrinsics.areEqual(text, "")) {
            return null;
        } else {
            Type type = new BusinessConverter$convertToBusiness$type$1().getType();
            return (BusinessEntity) DurationFormatter.fromJson(text, type);
        }
    }
}
