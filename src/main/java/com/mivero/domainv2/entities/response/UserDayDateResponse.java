/*
 * Carries a list of user day-date entities on top of BaseResponse and prints itself as Gson JSON.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.UserDayDateEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class UserDayDateResponse extends BaseResponse {
    /**
     * The annotation names the same key as the field and gives no alternate, so only a results key
     * fills this list.
     */
    @SerializedName(value = "results")
    private ArrayList<UserDayDateEntity> results;

    public final ArrayList<UserDayDateEntity> getResults() {
        return this.results;
    }

    public final void setResults(ArrayList<UserDayDateEntity> results) {
        this.results = results;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
