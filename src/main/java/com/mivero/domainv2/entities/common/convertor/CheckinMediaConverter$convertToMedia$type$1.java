/*
 * TypeToken subclass capturing ArrayList of MinimalMediaEntity so parsing builds typed elements.
 */
package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.common.MinimalMediaEntity;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class CheckinMediaConverter$convertToMedia$type$1 extends TypeToken<ArrayList<MinimalMediaEntity>> {
}
