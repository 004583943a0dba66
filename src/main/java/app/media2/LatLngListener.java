/*
 * Callback interface that receives one map coordinate through onLatLng.
 */
package app.media2;

import com.google.android.gms.maps.model.LatLng;

public interface LatLngListener{
    void onLatLng(LatLng latLng);
}
