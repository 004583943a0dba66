package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.common.CheckinEntity;

import ol.a_2;

/**
 * Subclass of a_2 kept only so getType yields CheckinEntity.
 */
public final class CheckinConverter$convertFromBusiness$type$1 extends a_2<CheckinEntity> {
}
