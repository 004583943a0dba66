/*
 * TypeToken subclass giving LatLng as the type for JSON parsing.
 */
package com.mivero.domainv2.entities.common.convertor;

import com.google.android.gms.maps.model.LatLng;

import com.google.gson.reflect.TypeToken;

public final class CheckinLatLngConverter$convertToBusiness$type$1 extends TypeToken<LatLng> {
}
