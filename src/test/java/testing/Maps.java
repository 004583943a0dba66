package testing;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Google Maps service, which needs Play services: a GoogleMap that draws nothing,
 * keeps its camera where it is moved, and records the markers put on it.
 */
public final class Maps {
    public final List<MarkerOptions> markers = new ArrayList<>();
    public CameraPosition camera;
    public final GoogleMap map;

    public Maps(double latitude, double longitude) {
        camera = new CameraPosition(new LatLng(latitude, longitude), 14f, 0f, 0f);
        // a camera update carries its arguments; moving the camera reads the target back
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (name, args) -> ObjectWrapper.wrap(args)));
        BitmapDescriptorFactory.zza(proxy(zze.class, (name, args) -> ObjectWrapper.wrap(args)));
        map = new GoogleMap(proxy(IGoogleMapDelegate.class, (name, args) -> {
            switch (name) {
                case "getCameraPosition":
                    return camera;
                case "addMarker":
                    markers.add((MarkerOptions) args[0]);
                    return proxy(zzt.class, (n, a) -> null);
                case "getUiSettings":
                    return proxy(IUiSettingsDelegate.class, (n, a) -> null);
                case "clear":
                    markers.clear();
                    return null;
                case "moveCamera":
                case "animateCamera":
                    Object[] update = (Object[]) ObjectWrapper.unwrap((com.google.android.gms.dynamic.IObjectWrapper) args[0]);
                    if (update[0] instanceof LatLng)
                        camera = new CameraPosition((LatLng) update[0], update.length > 1 ? (Float) update[1] : camera.zoom, 0f, 0f);
                    else if (update[0] instanceof CameraPosition)
                        camera = (CameraPosition) update[0];
                    return null;
                default:
                    return null;
            }
        }));
    }

    interface Call {
        Object on(String name, Object[] args);
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Call call) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, m, args) -> {
            Object out = call.on(m.getName(), args == null ? new Object[0] : args);
            if (out != null || !m.getReturnType().isPrimitive()) return out;
            Class<?> t = m.getReturnType();
            return t == boolean.class ? false : t == float.class ? 0f : t == long.class ? 0L : t == double.class ? 0d : t == void.class ? null : (Object) 0;
        });
    }
}
