/*
 * Converts one UserEntity to Gson JSON and back. A null entity is written as null, and null or
 * empty text reads back as null, so absence is kept both ways. Any other text is handed to Gson to
 * build the entity.
 */
package com.mivero.domainv2.entities.common.convertor;


import com.mivero.domainv2.entities.common.UserEntity;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

public final class UserConverter {
    public final String convertFromBusiness(UserEntity businessEntity) {
        if (businessEntity == null)
            return null;
        Type type = new TypeToken<UserEntity>(){}.getType();
        return new Gson().toJson(businessEntity, type);
    }

    public final UserEntity convertToBusiness(String businessEntity) {
        if (businessEntity == null || businessEntity.equals(""))
            return null;
        Type type = new TypeToken<UserEntity>(){}.getType();
        return (UserEntity) new Gson().fromJson(businessEntity, type);
    }
}
