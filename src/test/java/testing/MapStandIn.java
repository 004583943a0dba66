/*
 * Replaces SupportMapFragment.getMapAsync. Each call makes a new Maps at 0,0, publishes it in the
 * static field last at once, and posts the callback to the main looper. A test must therefore idle
 * the looper before the app receives the map.
 */
package testing;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the Google Maps renderer that Play services provides on a device (absent here):
 * a SupportMapFragment hands its callback a {@link Maps} map. Use it with
 * {@code @Config(shadows = MapStandIn.class)}.
 */
@Implements(SupportMapFragment.class)
public class MapStandIn {
    @RealObject private SupportMapFragment fragment;
    /** The map last handed to a callback. */
    public static Maps last;

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        GoogleMap map = (last = new Maps(0, 0)).map;
        new Handler(Looper.getMainLooper()).post(() -> {
            // Runs inside the posted task; when the fragment's view is null or not a ViewGroup,
            // controls adds nothing.
            controls(fragment.getView());
            callback.onMapReady(map);
        });
    }

    /** A map view holds its my-location button (id 2) beside the view with id 1, as the real one does. */
    private static void controls(View map) {
        // Skips a view that already has an id-1 child, so repeated getMapAsync calls add the pair
        // only once.
        if (!(map instanceof ViewGroup) || map.findViewById(1) != null) return;
        FrameLayout parent = new FrameLayout(map.getContext());
        for (int id = 1; id <= 2; id++) {
            View child = new View(map.getContext());
            child.setId(id);
            parent.addView(child);
        }
        ((ViewGroup) map).addView(parent);
    }
}
