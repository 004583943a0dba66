/*
 * Holds a list of competition entities that Gson fills from either a "results" or a "competitions"
 * JSON key, and prints itself back as JSON.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.CompetitionEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

final public class CompetitionsResponse  extends BaseResponse{


        /**
         * On reading, Gson accepts either key; on writing, it emits "results". A missing key
         * leaves the list null.
         */
        @SerializedName(value = "results" ,alternate = "competitions")
private ArrayList<CompetitionEntity> competitions;

public final ArrayList<CompetitionEntity> getCompetitions() {
        return this.competitions;
        }

public final void setCompetitions(ArrayList<CompetitionEntity> competitions) {
        this.competitions = competitions;
        }

@Override
public String toString() {
                        // Gson serializes this object's fields, including those inherited from the
                        // base class, into one JSON string.
                        Gson gson = new Gson();
        return gson.toJson(this);
        }
        }
