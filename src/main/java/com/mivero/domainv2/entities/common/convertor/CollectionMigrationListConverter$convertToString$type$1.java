package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.common.CollectionMigrationEntity;

import java.util.ArrayList;

import ol.a_2;

/**
 * Captures the list type so elements parse as CollectionMigrationEntity.
 */
public final class CollectionMigrationListConverter$convertToString$type$1 extends a_2<ArrayList<CollectionMigrationEntity>> {
}
