/*
 * Wraps a list of JourneyBusinessEntity items. The list reference is stored and returned as is, so
 * changes made through the caller's list appear here too.
 */
package com.mivero.domainv2.entities.request;

import com.mivero.domainv2.entities.common.JourneyBusinessEntity;

import java.util.ArrayList;

public final class JourneyBusinessesRequest
{


    private ArrayList<JourneyBusinessEntity> businesses;

    public JourneyBusinessesRequest(ArrayList<JourneyBusinessEntity> businesses)
    {
        this.businesses = businesses;
    }

    public final ArrayList<JourneyBusinessEntity> getBusinesses()
    {
        return businesses;
    }

    public final void setBusinesses(ArrayList<JourneyBusinessEntity> businesses)
    {
        this.businesses = businesses;
    }
}
