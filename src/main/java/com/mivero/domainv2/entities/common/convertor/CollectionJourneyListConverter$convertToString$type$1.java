/*
 * TypeToken subclass capturing ArrayList of CollectionJourneyEntity so convertToString parses
 * typed list elements.
 */
package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.common.CollectionJourneyEntity;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class CollectionJourneyListConverter$convertToString$type$1 extends TypeToken<ArrayList<CollectionJourneyEntity>> {
}
