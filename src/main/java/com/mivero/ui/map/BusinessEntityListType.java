package com.mivero.ui.map;

import com.mivero.domainv2.entities.common.BusinessEntity;

import reflection.TypeReference;

/**
 * Supplies the type for Gson to parse one BusinessEntity; the activity argument is not used.
 */
class BusinessEntityListType extends TypeReference<BusinessEntity> {
    public BusinessEntityListType(MapActivity mapActivity) {
    }
}
