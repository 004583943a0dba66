/*
 * TypeToken subclass capturing ArrayList of CollectionTourEntity so convertToString parses typed
 * elements.
 */
package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.common.CollectionTourEntity;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class CollectionTourListConverter$convertToString$type$1 extends TypeToken<ArrayList<CollectionTourEntity>> {
}
