/*
 * Groups a state id, lists of label and talent ids, a levelFrom to levelTo pair and a tour id.
 */
package com.mivero.domainv2.entities.request;

import java.util.List;

public final class RequestDetailsRequest {

    private List<Integer> labels;

    private int levelFrom;

    private int levelTo;

    private String stateId;

    private List<Integer> talents;

    private String tourId;

    /**
     * Every field is set here; afterwards only tourId has a getter and setter, so the other values
     * can't be read or changed through methods.
     */
    public RequestDetailsRequest(String stateId, List<Integer> labels, List<Integer> talents, int levelFrom, int levelTo, String tourId) {
        this.stateId = stateId;
        this.labels = labels;
        this.talents = talents;
        this.levelFrom = levelFrom;
        this.levelTo = levelTo;
        this.tourId = tourId;
    }

    public final String getTourId() {
        return this.tourId;
    }

    public final void setTourId(String tourId) {
        this.tourId = tourId;
    }
}
