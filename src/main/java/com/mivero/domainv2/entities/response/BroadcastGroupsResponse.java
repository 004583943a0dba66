/*
 * Response carrying a list of broadcast groups. toString renders the object, including the base
 * fields, as Gson JSON.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.BroadcastGroupEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BroadcastGroupsResponse
extends BaseResponse {
    /**
     * Gson accepts the list under "results" or "broadcastGroups" when reading and uses "results"
     * when writing.
     */
    @SerializedName(alternate = "broadcastGroups", value = "results")
    private ArrayList<BroadcastGroupEntity> groups;

    public final ArrayList<BroadcastGroupEntity> getGroups() {
        return this.groups;
    }

    public final void setGroups(ArrayList<BroadcastGroupEntity> groups) {
        this.groups = groups;
    }

    @Override
    public String toString() {
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
