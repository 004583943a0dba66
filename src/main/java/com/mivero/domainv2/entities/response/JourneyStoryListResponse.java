/*
 * Holds the list of journey story entities of a response; the field is null until set, not empty,
 * so callers must check before iterating.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.JourneyStoryEntity;

import java.util.ArrayList;

final public class JourneyStoryListResponse  extends  BaseResponse{
private ArrayList<JourneyStoryEntity> journeyStoryList;

public final ArrayList<JourneyStoryEntity> getJourneyStoryList() {
        return this.journeyStoryList;
        }

public final void setJourneyStoryList(ArrayList<JourneyStoryEntity> journeyStoryList) {
        this.journeyStoryList = journeyStoryList;
        }
        }
