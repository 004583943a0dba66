package com.mivero.domainv2.entities.common.convertor;

import com.google.android.gms.maps.model.LatLng;

import ol.a_2;

/**
 * Read-side capture; must name the same type as the write side.
 */
public final class CheckinLatLngConverter$convertToBusiness$type$1 extends a_2<LatLng> {
}
