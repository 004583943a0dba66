/*
 * Holds a user's label ids, talent ids and an Integer travelling-type preference, and prints
 * itself as Gson JSON.
 */
package com.mivero.domainv2.entities.request;

import com.google.gson.Gson;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserInformationRequest {
    private List<Integer> labels;
    private List<Integer> talents;
    private Integer travellingTypePreference;

    public UserInformationRequest() {}

    /**
     * Any argument may be null; the lists are stored by reference, so later edits to them by the
     * caller show through the getters.
     */
    public UserInformationRequest(List<Integer> labels, List<Integer> talents, Integer travellingTypePreference) {
        this();
        this.labels = labels;
        this.talents = talents;
        this.labels = labels;
        this.travellingTypePreference = travellingTypePreference;
    }

    public final List<Integer> getLabels() {
        return this.labels;
    }

    public final List<Integer> getTalents() {
        return this.talents;
    }

    public final Integer getTravellingTypePreference() {
        return this.travellingTypePreference;
    }

    public final void setLabels(List<Integer> labels) {
        this.labels = labels;
    }

    public final void setTalents(List<Integer> talents) {
        this.talents = talents;
    }

    public final void setTravellingTypePreference(Integer travellingTypePreference) {
        this.travellingTypePreference = travellingTypePreference;
    }

    /**
     * Gson writes the lists as JSON arrays and omits null fields by default, so labels [1, 2] with
     * the other two null print as {"labels":[1,2]}.
     */
    @Override
    public String toString() {
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
