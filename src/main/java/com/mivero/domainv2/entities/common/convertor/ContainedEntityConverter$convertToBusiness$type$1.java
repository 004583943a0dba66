package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.enums.ContainedEntityType;

import ol.a_2;

/**
 * Read-side capture; must match the write side.
 */
public final class ContainedEntityConverter$convertToBusiness$type$1 extends a_2<ContainedEntityType> {
}
