package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.common.CollectionUserEntity;

import java.util.ArrayList;

import ol.a_2;

/**
 * Type capture for CollectionUserEntity list elements.
 */
public final class CollectionUserListConverter$convertToString$type$1 extends a_2<ArrayList<CollectionUserEntity>> {
}
