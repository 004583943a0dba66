/*
 * Holds a list of journey entities behind a getter and setter that return and store the list
 * reference itself, not a copy.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.JourneyEntity;

import java.util.ArrayList;

final public class JourneysResponse extends  BaseResponse {
private ArrayList<JourneyEntity> journeys;

public final ArrayList<JourneyEntity> getJourneys() {
        return this.journeys;
        }

public final void setJourneys(ArrayList<JourneyEntity> journeys) {
        this.journeys = journeys;
        }
        }
