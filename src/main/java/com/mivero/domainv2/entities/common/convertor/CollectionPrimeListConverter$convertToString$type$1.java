package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.common.CollectionPrimeEntity;

import java.util.ArrayList;

import ol.a_2;

/**
 * Type capture for CollectionPrimeEntity list elements.
 */
public final class CollectionPrimeListConverter$convertToString$type$1 extends a_2<ArrayList<CollectionPrimeEntity>> {
}
