package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.common.BackgroundColor;

import ol.a_2;

/**
 * Subclassing a_2 captures the generic type argument so getType can return BackgroundColor at
 * runtime.
 */
public final class BackgroundColorConverter$convertFromBusiness$type$1 extends a_2<BackgroundColor> {
}
