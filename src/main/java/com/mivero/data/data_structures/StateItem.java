/*
 * Plain holder for a province's id, name and centre point, each null until its setter is called.
 */
package com.mivero.data.data_structures;

import com.google.android.gms.maps.model.LatLng;

// A province with its centre, from "state-entities".
public class StateItem {
    private String id;
    private String name;
    /**
     * Centre of the province as a Maps LatLng; the getter returns the same object that was set.
     */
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

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }
}
