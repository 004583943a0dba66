package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.common.CollectionJourneyEntity;

import java.util.ArrayList;

import ol.a_2;

/**
 * Captures the generic list type so elements parse as CollectionJourneyEntity.
 */
public final class CollectionJourneyListConverter$convertToString$type$1 extends a_2<ArrayList<CollectionJourneyEntity>> {
}
