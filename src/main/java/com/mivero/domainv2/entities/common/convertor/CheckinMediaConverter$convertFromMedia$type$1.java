/*
 * TypeToken subclass capturing ArrayList of MinimalMediaEntity so serialization keeps the element
 * type.
 */
package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.common.MinimalMediaEntity;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class CheckinMediaConverter$convertFromMedia$type$1 extends TypeToken<ArrayList<MinimalMediaEntity>> {
}
