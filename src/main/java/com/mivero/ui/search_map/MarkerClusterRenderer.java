/*
 * Changes how the map clusterer draws markers: clusters get a bitmap built from their item count,
 * single items get a bitmap built with the user's location, and grouping starts only above two
 * items. The context passed in is kept and cast to Activity in both drawing hooks, and myLocation
 * is fixed at construction.
 */
package com.mivero.ui.search_map;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.mivero.utils.ViewUtils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

public class MarkerClusterRenderer<T extends ClusterItem> extends DefaultClusterRenderer<T> {

    private LatLng myLocation;
    private Context context;

    public MarkerClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager, LatLng myLocation) {
        super(context, map, clusterManager);
        this.context = context;
        this.myLocation = myLocation;
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        // The icon depends only on the cluster size; the snippet is set to the marker's current
        // title, so both show the same text.
        Bitmap icon = ViewUtils.setClusterBitmap((Activity)context, cluster.getSize());
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon))
                .snippet(markerOptions.getTitle());
    }

    @Override
    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
        // An IllegalArgumentException from the bitmap helper is swallowed so one failing item does
        // not stop the rest of the map from drawing; that item is drawn with whatever
        // markerOptions holds at that point.
        try {
            ViewUtils.setClusterItemBitmap((Activity)context, markerOptions, myLocation);
        }catch (IllegalArgumentException e){
            //do nothing
        }
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster cluster) {
        return cluster.getSize()>2;    // start clustering if at least 3 items overlap
    }
}
