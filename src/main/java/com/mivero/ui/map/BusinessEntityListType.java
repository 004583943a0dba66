/*
 * Type token whose getType() gives BusinessEntity for Gson decoding, and its activity argument is
 * ignored.
 */
package com.mivero.ui.map;

import com.mivero.domainv2.entities.common.BusinessEntity;

import com.google.gson.reflect.TypeToken;

class BusinessEntityListType extends TypeToken<BusinessEntity> {
    public BusinessEntityListType(MapActivity mapActivity) {
    }
}
