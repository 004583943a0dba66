/*
 * TypeToken subclass giving EntityType as the type for serialization.
 */
package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.enums.EntityType;

import com.google.gson.reflect.TypeToken;

public final class EntityTypeConverter$convertFromEntity$type$1 extends TypeToken<EntityType> {
}
