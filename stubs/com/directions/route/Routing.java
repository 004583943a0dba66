// Stand-in for jd-alexander google-directions-library 1.1.0 Routing (JitPack, not served).
package com.directions.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Routing extends AbstractRouting {
    private final TravelMode travelMode;
    private final List<LatLng> waypoints;
    private final boolean alternativeRoutes;
    private final String language;

    private Routing(Builder builder) {
        super(builder.listener);
        this.travelMode = builder.travelMode;
        this.waypoints = builder.waypoints;
        this.alternativeRoutes = builder.alternativeRoutes;
        this.language = builder.language;
    }

    @Override
    protected String constructURL() {
        LatLng origin = waypoints.get(0);
        LatLng destination = waypoints.get(waypoints.size() - 1);
        StringBuilder url = new StringBuilder(DIRECTIONS_API_URL)
                .append("origin=").append(format(origin))
                .append("&destination=").append(format(destination))
                .append("&mode=").append(travelMode.getValue());
        if (waypoints.size() > 2) {
            url.append("&waypoints=");
            for (int i = 1; i < waypoints.size() - 1; i++) {
                url.append(i > 1 ? "|" : "").append(format(waypoints.get(i)));
            }
        }
        url.append("&alternatives=").append(alternativeRoutes);
        if (language != null) {
            url.append("&language=").append(language);
        }
        return url.toString();
    }

    private static String format(LatLng p) {
        return String.format(Locale.US, "%f,%f", p.latitude, p.longitude);
    }

    public static class Builder {
        private TravelMode travelMode = TravelMode.DRIVING;
        private final List<LatLng> waypoints = new ArrayList<>();
        private boolean alternativeRoutes;
        private String language;
        private RoutingListener listener;

        public Builder travelMode(TravelMode travelMode) {
            this.travelMode = travelMode;
            return this;
        }

        public Builder withListener(RoutingListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder alternativeRoutes(boolean alternativeRoutes) {
            this.alternativeRoutes = alternativeRoutes;
            return this;
        }

        public Builder waypoints(LatLng... points) {
            waypoints.clear();
            for (LatLng p : points) {
                waypoints.add(p);
            }
            return this;
        }

        public Builder language(String language) {
            this.language = language;
            return this;
        }

        public Routing build() {
            if (waypoints.size() < 2) {
                throw new IllegalArgumentException("Must supply at least two waypoints to route between.");
            }
            return new Routing(this);
        }
    }
}
