/*
 * Holds a list of user score entities with a hasMore flag and a state id, on top of BaseResponse,
 * and prints itself as Gson JSON.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.UserScoresEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class UserScoresResponse extends BaseResponse {
    /**
     * hasMore is primitive and defaults to false, while stateId is boxed and stays null until set.
     */
    private boolean hasMore;
    private Integer stateId;
    /**
     * The field is named results, but with Gson its JSON key is userScores in both directions, so
     * a payload keyed results would leave it null.
     */
    @SerializedName(value = "userScores")
    private ArrayList<UserScoresEntity> results;

    public final boolean getHasMore() {
        return hasMore;
    }

    public final ArrayList<UserScoresEntity> getResults() {
        return results;
    }

    public final Integer getStateId() {
        return stateId;
    }

    public final void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public final void setResults(ArrayList<UserScoresEntity> results) {
        this.results = results;
    }

    public final void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
