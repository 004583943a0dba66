/*
 * Gives two ways to reach the central angle. One converts SphericalUtil's distance in metres back
 * to radians; the other works directly from radian coordinates with the haversine formula.
 */
package app.geo;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

/**
 * Great-circle helpers of the tour arc drawer that android-maps-utils' SphericalUtil keeps to
 * itself (its computeAngleBetween and distanceRadians are not public). Angles are in radians on a
 * sphere of radius 6371009 m.
 */
public final class SphericalMath {

    private static final double EARTH_RADIUS = 6371009.0d;

    private SphericalMath() {
    }

    /** Central angle between two points, in radians. */
    public static double computeAngleBetween(LatLng from, LatLng to) {
        // Dividing by the radius that SphericalUtil itself uses returns the angle: for example,
        // points 6371009 m apart give 1 radian.
        return SphericalUtil.computeDistanceBetween(from, to) / EARTH_RADIUS;
    }

    /** Central angle between two points given as radians (haversine). */
    public static double distanceRadians(double lat1, double lng1, double lat2, double lng2) {
        double sinLat = Math.sin((lat1 - lat2) * 0.5d);
        double sinLng = Math.sin((lng1 - lng2) * 0.5d);
        double hav = sinLat * sinLat + Math.cos(lat1) * Math.cos(lat2) * sinLng * sinLng;
        // For example, two points on the equator π/2 apart in longitude give hav = 0.5, and
        // 2·asin(√0.5) = π/2.
        return 2.0d * Math.asin(Math.sqrt(hav));
    }
}
