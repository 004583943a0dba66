/*
 * TypeToken subclass capturing ArrayList of CollectionPrimeEntity so convertToString parses typed
 * list elements.
 */
package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.common.CollectionPrimeEntity;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class CollectionPrimeListConverter$convertToString$type$1 extends TypeToken<ArrayList<CollectionPrimeEntity>> {
}
