/*
 * TypeToken subclass capturing ArrayList of CollectionUserEntity so convertToString parses typed
 * elements.
 */
package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.common.CollectionUserEntity;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class CollectionUserListConverter$convertToString$type$1 extends TypeToken<ArrayList<CollectionUserEntity>> {
}
