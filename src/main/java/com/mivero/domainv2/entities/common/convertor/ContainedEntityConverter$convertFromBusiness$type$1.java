/*
 * TypeToken subclass whose getType yields ContainedEntityType for JSON serialization.
 */
package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.enums.ContainedEntityType;

import com.google.gson.reflect.TypeToken;

public final class ContainedEntityConverter$convertFromBusiness$type$1 extends TypeToken<ContainedEntityType> {
}
