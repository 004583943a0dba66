package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.common.BusinessEntity;

import ol.a_2;

/**
 * Read-side type capture; keep it matching the write-side type.
 */
public final class BusinessConverter$convertToBusiness$type$1 extends a_2<BusinessEntity> {
}
