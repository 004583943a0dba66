/*
 * TypeToken subclass capturing ArrayList of Integer for serialization.
 */
package com.mivero.domainv2.entities.common.convertor;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class IntConverter$convertFromNumbers$type$1 extends TypeToken<ArrayList<Integer>> {
}
