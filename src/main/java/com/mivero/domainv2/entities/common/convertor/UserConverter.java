package com.mivero.domainv2.entities.common.convertor;


import com.mivero.domainv2.entities.common.UserEntity;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import ol.a_2;

/**
 * Stores a user as JSON; null stays null both ways.
 */
public final class UserConverter {
    public final String convertFromBusiness(UserEntity businessEntity) {
        if (businessEntity == null)
            return null;
        Type type = new a_2<UserEntity>(){}.getType();
        return new Gson().toJson(businessEntity, type);
    }

    public final UserEntity convertToBusiness(String businessEntity) {
        // Empty or null text maps back to null, mirroring the null case in convertFromBusiness.
        if (businessEntity == null || businessEntity.equals(""))
            return null;
        Type type = new a_2<UserEntity>(){}.getType();
        return (UserEntity) new Gson().fromJson(businessEntity, type);
    }
}
