/*
 * Handles a click on a map marker cluster by animating the camera to a box around all of the
 * cluster's items. The box's longitude range may cross the ±180° line.
 */
package map;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.Iterator;

public final class ClusterClickHandler implements ClusterManager.OnClusterClickListener {
    public final GoogleMap map;

    @Override
    public final boolean onClusterClick(Cluster cluster) {
        try {
            // compute the bounds enclosing every item of the cluster, wrapping around the antimeridian
            Iterator iterator = cluster.getItems().iterator();
            // NaN in west and east marks that no point has been seen yet; the infinities make the
            // first point's latitude become both south and north.
            double west = Double.NaN;
            double south = Double.POSITIVE_INFINITY;
            double north = Double.NEGATIVE_INFINITY;
            double east = Double.NaN;
            while (iterator.hasNext()) {
                LatLng position = ((ClusterItem) iterator.next()).getPosition();
                south = Math.min(south, position.latitude);
                north = Math.max(north, position.latitude);
                double longitude = position.longitude;
                if (Double.isNaN(west)) {
                    west = longitude;
                } else {
                    // When west <= east the range is ordinary; otherwise it wraps past 180°, so a
                    // longitude is inside if it lies past west or before east.
                    boolean inside = west <= east
                            ? west <= longitude && longitude <= east
                            : west <= longitude || longitude <= east;
                    if (inside) {
                        continue;
                    }
                    // The range grows toward whichever edge is nearer by going round the circle.
                    // With west 10, east 20 and longitude -170, the west gap is 180 and the east
                    // gap 170, so east becomes -170.
                    if ((west - longitude + 360.0) % 360.0 < (longitude - east + 360.0) % 360.0) {
                        west = longitude;
                        continue;
                    }
                }
                east = longitude;
            }
            // An empty cluster leaves west NaN and raises IllegalStateException, which the
            // NullPointerException catch does not handle.
            Preconditions.checkState(!Double.isNaN(west), "no included points");
            // The 100 is the pixel padding kept between the bounds and the map edges.
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(
                    new LatLngBounds(new LatLng(south, west), new LatLng(north, east)), 100));
        } catch (NullPointerException e) {
        }
        // Returning true tells the cluster manager the click is consumed, so its default handling
        // does not run.
        return true;
    }

    public ClusterClickHandler(GoogleMap map, int unused) {
        this.map = map;
    }
}
