/*
 * Draws an animated curved route between two map points. run finds a control point offset sideways
 * from the geodesic midpoint, samples a quadratic Bézier curve through it at 101 points, and hands
 * the polyline options to a runnable on the UI thread. It then measures the sampled path on the
 * sphere. Last, it posts a FrameTicker on the main looper with that length, the activity, the
 * shared polyline holder, 3000L, 16L and the handler itself.
 */
package app.tour.detail;

import android.os.Handler;
import android.os.Looper;

import app.geo.SphericalMath;
import com.google.android.gms.maps.GoogleMap;
import app.media2.FrameTicker;
import kotlin.jvm.internal.Ref;
import app.ui.listener.SearchTextRunnable;

import com.mivero.ui.tour.TourNewActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.SphericalUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class GeodesicArcDrawer implements Runnable {
    public final TourNewActivity activity;
    /**
     * Scales how far the control point sits from the midpoint, as a fraction of the distance
     * between the endpoints. With 0 the control point is the midpoint, so the curve has no
     * sideways bow.
     */
    public final double distance;
    public final LatLng fromPoint;
    public final int colorRes;
    /**
     * Chooses which side of the from→to line the curve bows toward; see the heading calculation
     * below.
     */
    public final boolean clockwise;
    public final LatLng toPoint;

    @Override
    public final void run() {
        TourNewActivity tourNewActivity = this.activity;
        LatLng from = this.fromPoint;
        LatLng to = this.toPoint;
        boolean clockwise = this.clockwise;
        int i = this.colorRes;
        double d = this.distance;
        int initialState = TourNewActivity.INITIAL_STATE;
        // Fails with NullPointerException right away if the activity is null, before any map work
        // starts.
        Objects.requireNonNull(tourNewActivity);
        Object animationCallback = tourNewActivity;
        GoogleMap mapController = tourNewActivity.subscription;
        // Midpoint along the great circle, not the plain average of the coordinates.
        LatLng midPoint = SphericalUtil.interpolate(from, to, 0.5d);
        // Control point: offset from the midpoint, perpendicular to the line between both points
        double heading = clockwise ? SphericalUtil.computeHeading(from, to) + 90.0d : SphericalUtil.computeHeading(to, from) + 90.0d;
        // Offset in meters: the central angle between the endpoints times the Earth radius of
        // 6371009 m, times distance. For example, endpoints 1000 km apart with distance 0.5 give a
        // 500 km offset.
        double offset = SphericalMath.computeAngleBetween(from, to) * 6371009.0d * d;
        // Bearings count from north, so adding 90° to the from→to bearing points to its right. The
        // to→from bearing plus 90° points to the opposite side.
        double headingRad = Math.toRadians(heading);
        double midLat = Math.toRadians(midPoint.latitude);
        double midLng = Math.toRadians(midPoint.longitude);
        // Turns the offset back into an angle on the sphere. The lines that follow are the
        // standard destination-point formula, starting from midPoint and moving along heading.
        double cos = Math.cos(offset / 6371009.0d);
        double sin = Math.sin(offset / 6371009.0d);
        double sinLat = (Math.sin(midLat) * cos) + (Math.cos(midLat) * sin * Math.cos(headingRad));
        LatLng control = new LatLng(Math.toDegrees(Math.asin(sinLat)), Math.toDegrees(midLng + Math.atan2(Math.sin(headingRad) * (sin * Math.cos(midLat)), cos - (Math.sin(midLat) * sinLat))));
        // Sample a quadratic Bézier curve through the control point
        ArrayList arrayList = new ArrayList();
        // step runs from 0 to 100 inclusive, so t goes 0, 0.01 and so on up to 100 × 0.01, giving
        // 101 points.
        int step = 0;
        while (true) {
            double t = ((double) step) * (1.0d / 100.0d);
            double oneMinusT = 1.0d - t;
            // B(t) = (1−t)²·from + 2(1−t)t·control + t²·to, applied to latitude and longitude
            // separately. At t = 0.5 the point is ¼ from, ½ control and ¼ to; at t = 0 it equals
            // from.
            arrayList.add(new LatLng((to.latitude * (t * t)) + ((control.latitude * (2.0d * (oneMinusT * t))) + (from.latitude * (oneMinusT * oneMinusT))), (to.longitude * (t * t)) + ((control.longitude * (2.0d * (oneMinusT * t))) + (from.longitude * (oneMinusT * oneMinusT)))));
            // The exit test comes after the add, so step 100, the endpoint, is still sampled.
            if (step == 100) {
                break;
            }
            step++;
        }
        PolylineOptions polylineSpec = new PolylineOptions();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            polylineSpec.add((LatLng) it.next());
        }
        // colorRes is a resource id, resolved to an actual color here.
        polylineSpec.color(tourNewActivity.getResources().getColor(i));
        polylineSpec.width(5.0f);
        Ref.ObjectRef<Polyline> polylineHolder = new Ref.ObjectRef<>();
        // The same polylineHolder object is also passed to the FrameTicker below, so both share
        // one reference.
        tourNewActivity.runOnUiThread(new SearchTextRunnable(polylineHolder, mapController, polylineSpec, 2));
        // Length of the sampled path in meters
        double pathLength = 0.0d;
        // The sampling loop always produces 101 points, so this branch always runs here; with
        // fewer than two points pathLength would stay 0.
        if (arrayList.size() >= 2) {
            // The first iteration measures point 0 against itself and adds zero, so only the 100
            // real segments count.
            double prevLat = Math.toRadians(((LatLng) arrayList.get(0)).latitude);
            double prevLng = Math.toRadians(((LatLng) arrayList.get(0)).longitude);
            Iterator pointIterator = arrayList.iterator();
            double totalAngle = 0.0d;
            while (pointIterator.hasNext()) {
                LatLng point = (LatLng) pointIterator.next();
                double lat = Math.toRadians(point.latitude);
                double lng = Math.toRadians(point.longitude);
                totalAngle += SphericalMath.distanceRadians(prevLat, prevLng, lat, lng);
                prevLng = lng;
                prevLat = lat;
            }
            // The summed central angles, in radians, times the Earth radius give meters.
            pathLength = totalAngle * 6371009.0d;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        // Mutable box starting at 0, shared with the ticker.
        Ref.DoubleRef progressHolder = new Ref.DoubleRef();
        progressHolder.element = 0.0d;
        handler.post(new FrameTicker(progressHolder, pathLength, animationCallback, polylineHolder, 3000L, 16L, handler));
    }

    public GeodesicArcDrawer(TourNewActivity tourNewActivity, LatLng from, LatLng to, boolean clockwise, int colorRes, double d) {
        this.activity = tourNewActivity;
        this.fromPoint = from;
        this.toPoint = to;
        this.clockwise = clockwise;
        this.colorRes = colorRes;
        this.distance = d;
    }
}
