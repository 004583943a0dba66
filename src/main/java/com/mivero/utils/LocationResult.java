/*
 * Callback through which a found position is delivered as a LatLng.
 */
package com.mivero.utils;

import com.google.android.gms.maps.model.LatLng;

public interface LocationResult
{
  void gotLocation(LatLng location);
}
