package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.common.CollectionPostEntity;

import java.util.ArrayList;

import ol.a_2;

/**
 * Type capture giving Gson the CollectionPostEntity element type.
 */
public final class CollectionPostListConverter$convertToString$type$1 extends a_2<ArrayList<CollectionPostEntity>> {
}
