// Stand-in for jd-alexander google-directions-library 1.1.0 Route (JitPack, not served).
package com.directions.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Only duration and points here; the library's Route also gives distance and bounds.
 */
public class Route {
    private final List<LatLng> points = new ArrayList<>();
    private String durationText;
    private int durationValue;

    public String getDurationText() {
        return durationText;
    }

    void setDuration(String text, int value) {
        this.durationText = text;
        this.durationValue = value;
    }

    int getDurationValue() {
        return durationValue;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
