/*
 * Holds a list of region entities read from a "results" or "regions" key and prints itself as
 * JSON.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.RegionEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

final public class RegionsResponse extends BaseResponse {
    /**
     * Either key fills the list on reading; serializing writes "results", and if neither key is
     * present the list stays null.
     */
    @SerializedName(value = "results" ,alternate = "regions")
private ArrayList<RegionEntity> results;

public final ArrayList<RegionEntity> getResults() {
        return this.results;
        }

public final void setResults(ArrayList<RegionEntity> results) {
        this.results = results;
        }

@Override
public String toString() {
                        Gson gson = new Gson();
        return gson.toJson(this);
        }
        }
