/*
 * Describes where a trip departs: the city, an optional precise location, coordinates, transit,
 * transportation and waiting time. getFullAddress joins the city and precise location into one
 * line. getLatLng turns the boxed coordinates into a map LatLng. Both helpers throw when the
 * values they read are missing.
 */
package com.mivero.domainv2.entities.common.tour;

import com.mivero.domainv2.entities.common.TermEntity;
import com.google.android.gms.maps.model.LatLng;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DepartureLocationEntity {
    /**
     * Gson reads "city" or "cityIdName" into this public field and writes it as "city". It has no
     * default, getCity throws while it is null, and setCity rejects null.
     */
    @SerializedName(alternate = "cityIdName", value = "city")
    public TermEntity city;
    private Double latitude;
    private Double longitude;
    private String preciseLocation;
    private TransitEntity transit;
    private TransportationEntity transportation;
    private TimeEntity waitingTime;

    public final TermEntity getCity() {
        TermEntity termEntity = this.city;
        if (termEntity != null) {
            return termEntity;
        }
        // This call always throws UninitializedPropertyAccessException, so the throw null below
        // never runs; it only leaves the method without a normal exit.
        Intrinsics.throwUninitializedPropertyAccessException("city");
        throw null;
    }

    public final String getFullAddress() {
        // Without a precise location the address is the city name alone, which must be non-null.
        if (this.preciseLocation == null) {
            String name = getCity().getName();
            Intrinsics.checkNotNull(name);
            return name;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(getCity().getName());
        // The city and precise location are joined by an Arabic comma and a space, so city "A" and
        // location "B" give "A، B".
        sb.append("، ");
        sb.append(this.preciseLocation);
        return sb.toString();
    }

    public final LatLng getLatLng() {
        Double latitude = this.latitude;
        // Both coordinates are boxed and may be null; if either is null, a NullPointerException is
        // thrown before any LatLng is built.
        Intrinsics.checkNotNull(latitude);
        double doubleValue = latitude.doubleValue();
        Double longitude = this.longitude;
        Intrinsics.checkNotNull(longitude);
        return new LatLng(doubleValue, longitude.doubleValue());
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final String getPreciseLocation() {
        return this.preciseLocation;
    }

    public final TransitEntity getTransit() {
        return this.transit;
    }

    public final TransportationEntity getTransportation() {
        return this.transportation;
    }

    public final TimeEntity getWaitingTime() {
        return this.waitingTime;
    }

    public final void setCity(TermEntity city) {
        Intrinsics.checkNotNullParameter(city, "<set-?>");
        this.city = city;
    }

    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public final void setPreciseLocation(String preciseLocation) {
        this.preciseLocation = preciseLocation;
    }

    public final void setTransit(TransitEntity transit) {
        this.transit = transit;
    }

    public final void setTransportation(TransportationEntity transportation) {
        this.transportation = transportation;
    }
}
