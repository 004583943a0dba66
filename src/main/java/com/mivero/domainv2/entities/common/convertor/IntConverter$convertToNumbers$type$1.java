/*
 * TypeToken subclass capturing ArrayList of Integer for parsing.
 */
package com.mivero.domainv2.entities.common.convertor;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class IntConverter$convertToNumbers$type$1 extends TypeToken<ArrayList<Integer>> {
}
