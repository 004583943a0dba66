package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.common.BackgroundColor;

import ol.a_2;

/**
 * Same capture for the read side; must name the same type as the write side.
 */
public final class BackgroundColorConverter$convertToBusiness$type$1 extends a_2<BackgroundColor> {
}
