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

/**
 * Draws an animated curved arc between two map points. distance scales how far the curve bows away
 * from the straight line.
 */
public final class GeodesicArcDrawer implements Runnable {
    public final TourNewActivity activity;
    public final double distance;
    public final LatLng fromPoint;
    public final int colorRes;
    public final boolean clockwise;
    public final LatLng toPoint;

    @Override
    public final void run() {
        TourNewActivity tourNewActivity = this.activity;
        LatLng latLng = this.fromPoint;
        LatLng latLng2 = this.toPoint;
        boolean clockwise = this.clockwise;
        int i = this.colorRes;
        double d = this.distance;
        int initialState = TourNewActivity.INITIAL_STATE;
        Objects.requireNonNull(tourNewActivity);
        Object animationCallback = tourNewActivity;
        GoogleMap mapController = tourNewActivity.subscription;
        LatLng midPoint = SphericalUtil.interpolate(latLng, latLng2, 0.5d);
        // Control point: offset from the midpoint, perpendicular to the line between both points
        double heading = clockwise ? SphericalUtil.computeHeading(latLng, latLng2) + 90.0d : SphericalUtil.computeHeading(latLng2, latLng) + 90.0d;
        // The bow offset in meters is the central angle times the mean Earth radius times the
        // factor. For example, a 0.01 rad separation with factor 0.5 gives about 31,855 m.
        double offset = SphericalMath.computeAngleBetween(latLng, latLng2) * 6371009.0d * d;
        double r1 = Math.toRadians(heading);
        double r2 = Math.toRadians(midPoint.latitude);
        double r3 = Math.toRadians(midPoint.longitude);
        double cos = Math.cos(offset / 6371009.0d);
        double sin = Math.sin(offset / 6371009.0d);
        // Spherical destination-point formula: moves from the midpoint by offset along the given
        // heading.
        double sin2 = (Math.sin(r2) * cos) + (Math.cos(r2) * sin * Math.cos(r1));
        LatLng latLng3 = new LatLng(Math.toDegrees(Math.asin(sin2)), Math.toDegrees(r3 + Math.atan2(Math.sin(r1) * (sin * Math.cos(r2)), cos - (Math.sin(r2) * sin2))));
        // Sample a quadratic Bézier curve through the control point
        ArrayList arrayList = new ArrayList();
        int step = 0;
        while (true) {
            // t runs from 0 to 1 in steps of 0.01, giving 101 points. Both endpoints are included
            // because the loop breaks after t = 1.
            double d2 = ((double) step) * (1.0d / 100.0d);
            double d3 = 1.0d - d2;
            arrayList.add(new LatLng((latLng2.latitude * (d2 * d2)) + ((latLng3.latitude * (2.0d * (d3 * d2))) + (latLng.latitude * (d3 * d3))), (latLng2.longitude * (d2 * d2)) + ((latLng3.longitude * (2.0d * (d3 * d2))) + (latLng.longitude * (d3 * d3)))));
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
        polylineSpec.color(tourNewActivity.getResources().getColor(i));
        polylineSpec.width(5.0f);
        Ref.ObjectRef<Polyline> polylineHolder = new Ref.ObjectRef<>();
        // The polyline must be added on the UI thread. The holder receives its handle later, when
        // the frame ticker reads it.
        tourNewActivity.runOnUiThread(new SearchTextRunnable(polylineHolder, mapController, polylineSpec, 2));
        // Length of the sampled path in meters
        double d4 = 0.0d;
        if (arrayList.size() >= 2) {
            double r12 = Math.toRadians(((LatLng) arrayList.get(0)).latitude);
            double r32 = Math.toRadians(((LatLng) arrayList.get(0)).longitude);
            Iterator it2 = arrayList.iterator();
            double d5 = 0.0d;
            while (it2.hasNext()) {
                LatLng latLng4 = (LatLng) it2.next();
                double r9 = Math.toRadians(latLng4.latitude);
                double r11 = Math.toRadians(latLng4.longitude);
                // The first step measures from the first point to itself, adding zero.
                d5 += SphericalMath.distanceRadians(r12, r32, r9, r11);
                r32 = r11;
                r12 = r9;
            }
            d4 = d5 * 6371009.0d;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        Ref.DoubleRef progressHolder = new Ref.DoubleRef();
        progressHolder.element = 0.0d;
        // Animates over 3000 ms at one frame every 16 ms, about 60 fps, advancing by the path's
        // length in meters.
        handler.post(new FrameTicker(progressHolder, d4, animationCallback, polylineHolder, 3000L, 16L, handler));
    }

    public GeodesicArcDrawer(TourNewActivity tourNewActivity, LatLng latLng, LatLng latLng2, boolean clockwise, int colorRes, double d) {
        this.activity = tourNewActivity;
        this.fromPoint = latLng;
        this.toPoint = latLng2;
        this.clockwise = clockwise;
        this.colorRes = colorRes;
        this.distance = d;
    }
}
