/*
 * Links a journey id with a list of check-in ids, both supplied together in the only constructor.
 * The list is kept by reference, so adding to it later changes what this request holds.
 */
package com.mivero.domainv2.entities.request;

import java.util.ArrayList;

public final class JourneyCheckinsRequest
{


    private ArrayList<String> checkinId;

    private String journeyId;

    public JourneyCheckinsRequest(String journeyId, ArrayList<String> checkinId)
    {
        this.journeyId = journeyId;
        this.checkinId = checkinId;
    }

    public final ArrayList<String> getCheckinId()
    {
        return checkinId;
    }

    public final String getJourneyId()
    {
        return journeyId;
    }

    public final void setCheckinId(ArrayList<String> checkinId)
    {
        this.checkinId = checkinId;
    }

    public final void setJourneyId(String journeyId)
    {
        this.journeyId = journeyId;
    }
}
