/*
 * TypeToken subclass capturing ArrayList of CollectionMigrationEntity so convertToString parses
 * typed list elements.
 */
package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.common.CollectionMigrationEntity;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class CollectionMigrationListConverter$convertToString$type$1 extends TypeToken<ArrayList<CollectionMigrationEntity>> {
}
