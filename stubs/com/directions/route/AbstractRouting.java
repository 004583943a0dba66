// Stand-in for jd-alexander google-directions-library 1.1.0 AbstractRouting (JitPack, not served): asks the Directions web service for routes in the background and reports to the listeners on the main thread.
package com.directions.route;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractRouting {
    protected static final String DIRECTIONS_API_URL = "https://maps.googleapis.com/maps/api/directions/json?";

    public enum TravelMode {
        BIKING("bicycling"),
        DRIVING("driving"),
        WALKING("walking"),
        TRANSIT("transit");

        private final String value;

        TravelMode(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private final List<RoutingListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected AbstractRouting(RoutingListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    protected abstract String constructURL();

    /** Starts the request; the listeners hear onRoutingStart now and the outcome later. */
    public void execute() {
        for (RoutingListener l : listeners) {
            l.onRoutingStart();
        }
        // The request runs on a plain thread with no way to cancel it, so onRoutingCancelled is
        // never called here, while the library runs it as an AsyncTask that can be cancelled.
        new Thread(() -> {
            ArrayList<Route> routes = null;
            RouteException error = null;
            try {
                routes = parse(download(constructURL()));
            } catch (RouteException e) {
                error = e;
            } catch (Exception e) {
                error = new RouteException("UNKNOWN_ERROR", e.getMessage());
            }
            ArrayList<Route> result = routes;
            RouteException failure = error;
            mainHandler.post(() -> {
                for (RoutingListener l : listeners) {
                    if (failure != null) {
                        l.onRoutingFailure(failure);
                    } else {
                        int shortest = 0;
                        for (int i = 1; i < result.size(); i++) {
                            if (result.get(i).getDurationValue() < result.get(shortest).getDurationValue()) {
                                shortest = i;
                            }
                        }
                        l.onRoutingSuccess(result, shortest);
                    }
                }
            });
        }, "Routing").start();
    }

    private static String download(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while (in != null && (n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    private static ArrayList<Route> parse(String body) throws Exception {
        JSONObject json = new JSONObject(body);
        String status = json.optString("status");
        if (!"OK".equals(status)) {
            throw new RouteException(status, json.optString("error_message", status));
        }
        ArrayList<Route> routes = new ArrayList<>();
        JSONArray jsonRoutes = json.getJSONArray("routes");
        for (int i = 0; i < jsonRoutes.length(); i++) {
            JSONObject jsonRoute = jsonRoutes.getJSONObject(i);
            Route route = new Route();
            JSONArray legs = jsonRoute.optJSONArray("legs");
            if (legs != null && legs.length() > 0) {
                JSONObject duration = legs.getJSONObject(0).optJSONObject("duration");
                if (duration != null) {
                    route.setDuration(duration.optString("text"), duration.optInt("value"));
                }
            }
            JSONObject overview = jsonRoute.optJSONObject("overview_polyline");
            if (overview != null) {
                route.getPoints().addAll(decodePolyline(overview.optString("points")));
            }
            routes.add(route);
        }
        return routes;
    }

    /** Decodes Google's encoded polyline format. */
    private static List<LatLng> decodePolyline(String encoded) {
        List<LatLng> points = new ArrayList<>();
        int index = 0;
        int lat = 0;
        int lng = 0;
        while (index < encoded.length()) {
            int[] value = new int[2];
            for (int k = 0; k < 2; k++) {
                int shift = 0;
                int result = 0;
                int b;
                do {
                    b = encoded.charAt(index++) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20 && index < encoded.length());
                value[k] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            }
            lat += value[0];
            lng += value[1];
            points.add(new LatLng(lat / 1E5, lng / 1E5));
        }
        return points;
    }
}
