package testing;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the Google Maps renderer that Play services provides on a device (absent here):
 * a SupportMapFragment hands its callback a {@link Maps} map. Use it with
 * {@code @Config(shadows = MapStandIn.class)}.
 */
@Implements(SupportMapFragment.class)
public class MapStandIn {
    /** The map last handed out, to read its markers and camera. */
    public static Maps last;

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        GoogleMap map = (last = new Maps(0, 0)).map;
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
