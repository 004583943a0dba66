/*
 * Carries a list of suggestion entities on top of the BaseResponse fields, and renders itself as
 * JSON through Gson.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.SuggestionEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class SuggestionsResponse extends BaseResponse {
    /**
     * The JSON key is suggestions, so Gson reads and writes this list under that name and not
     * under results.
     */
    @SerializedName(value = "suggestions")
    private ArrayList<SuggestionEntity> results;

    public final ArrayList<SuggestionEntity> getResults() {
        return this.results;
    }

    public final void setResults(ArrayList<SuggestionEntity> results) {
        this.results = results;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
