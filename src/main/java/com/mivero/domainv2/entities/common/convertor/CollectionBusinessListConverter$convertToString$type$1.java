/*
 * TypeToken subclass capturing ArrayList of CollectionBusinessEntity so convertToString parses
 * typed list elements.
 */
package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.common.CollectionBusinessEntity;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class CollectionBusinessListConverter$convertToString$type$1 extends TypeToken<ArrayList<CollectionBusinessEntity>> {
}
