/*
 * TypeToken subclass whose getType gives BusinessEntity, read when BusinessConverter parses text.
 */
package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.common.BusinessEntity;

import com.google.gson.reflect.TypeToken;

public final class BusinessConverter$convertToBusiness$type$1 extends TypeToken<BusinessEntity> {
}
