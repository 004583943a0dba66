/*
 * Holds one nearby area's id, name, district and map position. The name and district are separate
 * strings, and latLng is a Google Maps LatLng that is null until set, so map code must check it
 * before use.
 */
package com.mivero.data.data_structures;

import com.google.android.gms.maps.model.LatLng;

// A district near a new business.
public class Neighbour {
    private String id;
    private String name;
    private String district;
    private LatLng latLng;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }
}
