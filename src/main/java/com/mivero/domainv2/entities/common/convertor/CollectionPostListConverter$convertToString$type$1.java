/*
 * TypeToken subclass capturing ArrayList of CollectionPostEntity so convertToString parses typed
 * elements.
 */
package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.common.CollectionPostEntity;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class CollectionPostListConverter$convertToString$type$1 extends TypeToken<ArrayList<CollectionPostEntity>> {
}
