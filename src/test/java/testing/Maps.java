/*
 * Builds a GoogleMap on top of dynamic proxies for the Play services delegate interfaces. The
 * constructor installs proxies as the camera-update and bitmap-descriptor factories' delegates,
 * and these only wrap the arguments they receive. The map itself is backed by a delegate that
 * answers by method name: it keeps the camera, records each MarkerOptions together with a matching
 * marker proxy, and stores the listeners the app registers. Tests read markers and camera, and
 * drive the listeners through tap and tapInfoWindow.
 */
package testing;

import com.google.android.gms.dynamic.IObjectWrapper;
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
    /**
     * Kept index-aligned with pins: addMarker appends to both and clear empties both, so index i
     * names the same marker in each.
     */
    public final List<MarkerOptions> markers = new ArrayList<>();
    /** The markers as the app holds them, each keeping the tag the app gives it. */
    private final List<zzt> pins = new ArrayList<>();
    public CameraPosition camera;
    public final GoogleMap map;
    private com.google.android.gms.maps.internal.zzaj clicks;
    /** The map's info-window tap listener, as the app set it. */
    private com.google.android.gms.maps.internal.zzab infoWindowClick;

    public Maps(double latitude, double longitude) {
        camera = new CameraPosition(new LatLng(latitude, longitude), 14f, 0f, 0f);
        // a camera update carries its arguments; moving the camera reads the target back
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (name, args) -> ObjectWrapper.wrap(args)));
        BitmapDescriptorFactory.zza(proxy(zze.class, (name, args) -> ObjectWrapper.wrap(args))); // an icon carries its source
        map = new GoogleMap(proxy(IGoogleMapDelegate.class, (name, args) -> {
            switch (name) {
                case "getCameraPosition":
                    return camera;
                case "addMarker":
                    markers.add((MarkerOptions) args[0]);
                    pins.add(marker((MarkerOptions) args[0]));
                    // The app gets the newly made marker proxy, so a tag it sets on that marker is
                    // the one tapInfoWindow later hands back.
                    return pins.get(pins.size() - 1);
                case "setOnInfoWindowClickListener":
                    infoWindowClick = (com.google.android.gms.maps.internal.zzab) args[0];
                    return null;
                case "getUiSettings":
                    return proxy(IUiSettingsDelegate.class, (n, a) -> null);
                case "setOnMapClickListener":
                    clicks = (com.google.android.gms.maps.internal.zzaj) args[0];
                    return null;
                case "clear":
                    markers.clear();
                    pins.clear();
                    return null;
                case "moveCamera":
                case "animateCamera":
                    // The update is the argument array the factory proxy wrapped. For a LatLng and
                    // 16f the camera moves to that target at zoom 16, while a lone LatLng keeps
                    // the current zoom.
                    Object[] update = (Object[]) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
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

    /** A tap on the map at the given point, as its click listener hears it. */
    public void tap(LatLng at) throws android.os.RemoteException {
        // clicks stays null until the app calls setOnMapClickListener, so a tap before that throws
        // a NullPointerException.
        clicks.onMapClick(at);
    }

    private static zzt marker(MarkerOptions options) {
        // A one-slot array lets the lambda below replace the tag it captures. It starts as a
        // wrapped null, so reading the tag before any is set returns that wrapper.
        IObjectWrapper[] tag = {ObjectWrapper.wrap(null)}; // zze sets the tag, zzk reads it
        return proxy(zzt.class, (n, a) -> "getTitle".equals(n) ? options.getTitle() : "getPosition".equals(n) ? options.getPosition()
                : "zze".equals(n) ? tag[0] = (IObjectWrapper) a[0] : "zzk".equals(n) ? tag[0] : null);
    }

    /** Taps the info window of the {@code i}th marker put on the map. */
    public void tapInfoWindow(int i) throws android.os.RemoteException {
        // i counts markers in the order addMarker received them since the last clear; the listener
        // is null until the app sets one.
        infoWindowClick.zze(pins.get(i));
    }

    interface Call {
        Object on(String name, Object[] args);
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Call call) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, m, args) -> {
            // A null argument array, as for a method with no parameters, becomes an empty one so
            // handlers can index it safely.
            Object out = call.on(m.getName(), args == null ? new Object[0] : args);
            // Null passes through except for primitive return types, which cannot take it. An
            // unanswered boolean method returns false, float 0f, long 0L, double 0d, void null,
            // and any other primitive 0.
            if (out != null || !m.getReturnType().isPrimitive()) return out;
            Class<?> t = m.getReturnType();
            return t == boolean.class ? false : t == float.class ? 0f : t == long.class ? 0L : t == double.class ? 0d : t == void.class ? null : (Object) 0;
        });
    }
}
