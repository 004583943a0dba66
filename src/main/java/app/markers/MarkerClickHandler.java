/*
 * Stateless shared listener: returning true tells the map the click was handled, which stops its
 * default camera move and info window.
 */
package app.markers;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * Marker clicks on the tour route maps: consumed, so the map neither moves the camera nor opens an
 * info window (the markers carry no titles).
 */
public final class MarkerClickHandler implements GoogleMap.OnMarkerClickListener {
    public static final MarkerClickHandler INSTANCE = new MarkerClickHandler();

    private MarkerClickHandler() {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return true;
    }
}
