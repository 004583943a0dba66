/*
 * Response wrapping one competition entity. toString renders it as Gson JSON.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.CompetitionEntity;
import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CompetitionResponse
extends BaseResponse {
    /**
     * Read from either a "results" or a "competition" key, and written back out as "results". It
     * holds a single entity, not a list.
     */
    @SerializedName(alternate = "competition", value = "results")
    private CompetitionEntity competition;

    public final CompetitionEntity getCompetition() {
        return this.competition;
    }

    public final void setCompetition(CompetitionEntity competition) {
        this.competition = competition;
    }

    @Override
    public String toString() {
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
