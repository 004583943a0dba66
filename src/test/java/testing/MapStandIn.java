package testing;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.lang.reflect.Proxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the Google Maps renderer that Play services provides on a device (absent here):
 * a SupportMapFragment hands its callback a map whose camera moves where it is told and reports
 * where it is; markers, listeners and settings are taken and not drawn. Use it with
 * {@code @Config(shadows = MapStandIn.class)}.
 */
@Implements(SupportMapFragment.class)
public class MapStandIn {
    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        CameraUpdateFactory.zza(delegate(ICameraUpdateFactoryDelegate.class, null));
        BitmapDescriptorFactory.zza(delegate(zze.class, null));
        GoogleMap map = new GoogleMap(delegate(IGoogleMapDelegate.class, new CameraPosition[]{new CameraPosition(new LatLng(0, 0), 0, 0, 0)}));
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    /** A delegate of the given type; a map's delegate keeps its camera in {@code camera[0]}. */
    private static <T> T delegate(Class<T> type, CameraPosition[] camera) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, m, a) -> {
            switch (m.getName()) {
                case "getCameraPosition": return camera[0];
                case "moveCamera": case "animateCamera": {
                    Object to = ObjectWrapper.unwrap((IObjectWrapper) a[0]);
                    camera[0] = to instanceof LatLng ? new CameraPosition((LatLng) to, camera[0].zoom, 0, 0) : (CameraPosition) to;
                    return null;
                }
                case "newLatLngZoom": return ObjectWrapper.wrap(new CameraPosition((LatLng) a[0], (Float) a[1], 0, 0));
                case "getUiSettings": return delegate(IUiSettingsDelegate.class, null);
                case "hashCode": return System.identityHashCode(self);
                case "equals": return self == a[0];
                case "toString": return "map stand-in";
            }
            Class<?> r = m.getReturnType();
            if (r == IObjectWrapper.class) return ObjectWrapper.wrap(a == null ? null : a[0]);
            if (r == boolean.class) return false;
            if (r == float.class) return 0f;
            if (r == int.class) return 0;
            return null;
        }));
    }
}
