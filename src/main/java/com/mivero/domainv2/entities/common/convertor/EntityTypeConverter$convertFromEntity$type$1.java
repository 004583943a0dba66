package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.enums.EntityType;

import ol.a_2;

/**
 * Captures EntityType as the runtime type for Gson.
 */
public final class EntityTypeConverter$convertFromEntity$type$1 extends a_2<EntityType> {
}
