/*
 * Mutable marker data: title and snippet are assigned directly, and position also through
 * setPosition.
 */
package markers;

import com.google.android.gms.maps.model.LatLng;

/**
 * A marker to put on a map for one place: its title, its position and a snippet (the map screens
 * keep the business as JSON there).
 */
public class PlaceMarker {
    public String title;
    public String snippet;
    public LatLng position;

    public void setPosition(LatLng position) {
        this.position = position;
    }
}
