/*
 * Describes one destination stop in a tour: its location and province, each as a term plus a
 * numeric id, its coordinates, its transportation and the accommodations there. The public fields
 * accommodations, location and province have no default, and their getters throw while they are
 * unset. Helpers that read them, such as getAccommodationTitle, throw too until those fields are
 * set. The index chooses a heading for the accommodation details section.
 */
package com.mivero.domainv2.entities.common.tour;

import com.mivero.domainv2.entities.common.TermEntity;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DestinationLocationEntity {
    public ArrayList<AccommodationEntity> accommodations;
    private int index;
    private Double latitude;
    /**
     * Gson reads "location" or "locationIdName" into this field and writes it back as "location".
     */
    @SerializedName(alternate = "locationIdName", value = "location")
    public TermEntity location;
    /**
     * Kept beside location, just as provinceId sits beside province; no code here keeps each id in
     * step with its TermEntity.
     */
    private int locationId;
    private Double longitude;
    public TermEntity province;
    private int provinceId;
    private TransportationEntity transportation;

    public final String getAccommodationTitle() {
        // A fixed Persian prefix followed by the location's name; this throws if location was
        // never set.
        StringBuilder sb = new StringBuilder();
        sb.append("اقامتگاه ");
        sb.append(getLocation().getName());
        return sb.toString();
    }

    public final ArrayList<AccommodationEntity> getAccommodations() {
        ArrayList<AccommodationEntity> arrayList = this.accommodations;
        if (arrayList != null) {
            return arrayList;
        }
        // Reached only when the list is unset; the call always throws
        // UninitializedPropertyAccessException, so the throw null below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("accommodations");
        throw null;
    }

    public final String getDestinationLocationIndexTitle() {
        int index = this.index;
        // Index 0 and index 1 each get their own fixed label, and every other value, negatives
        // included, gets the generic one; for example, index 2 falls to the last label.
        return index == 0 ? "جزئیات اقامتگاه اول" : index == 1 ? "جزئیات اقامتگاه دوم" : "جزئیات اقامتگاه";
    }

    public final int getIndex() {
        return this.index;
    }

    public final LatLng getLatLng() {
        Double latitude = this.latitude;
        // Either coordinate being null throws a NullPointerException before the LatLng is created.
        Intrinsics.checkNotNull(latitude);
        double doubleValue = latitude.doubleValue();
        Double longitude = this.longitude;
        Intrinsics.checkNotNull(longitude);
        double doubleValue1 = longitude.doubleValue();
        return new LatLng(doubleValue, doubleValue1);
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final TermEntity getLocation() {
        TermEntity termEntity = this.location;
        if (termEntity != null) {
            return termEntity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("location");
        throw null;
    }

    public final int getLocationId() {
        return this.locationId;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final TermEntity getProvince() {
        TermEntity termEntity = this.province;
        if (termEntity != null) {
            return termEntity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("province");
        throw null;
    }

    public final int getProvinceId() {
        return this.provinceId;
    }

    public final TransportationEntity getTransportation() {
        return this.transportation;
    }

    public final void setAccommodations(ArrayList<AccommodationEntity> accommodations) {
        Intrinsics.checkNotNullParameter(accommodations, "<set-?>");
        this.accommodations = accommodations;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final void setLocation(TermEntity location) {
        Intrinsics.checkNotNullParameter(location, "<set-?>");
        this.location = location;
    }

    public final void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public final void setProvince(TermEntity province) {
        Intrinsics.checkNotNullParameter(province, "<set-?>");
        this.province = province;
    }

    public final void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public final void setTransportation(TransportationEntity transportation) {
        this.transportation = transportation;
    }
}
