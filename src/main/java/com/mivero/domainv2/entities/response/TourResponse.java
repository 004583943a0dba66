/*
 * Wraps a single tour entity on top of BaseResponse and prints itself as Gson JSON.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.TourEntity;
import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public final class TourResponse extends BaseResponse {
    /**
     * Gson reads this from either results or tour, and writes it back only as results.
     */
    @SerializedName(value = "results", alternate = "tour")
    private TourEntity tourEntity;

    public final TourEntity getTourEntity() {
        return tourEntity;
    }

    public final void setTourEntity(TourEntity tourEntity) {
        this.tourEntity = tourEntity;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
