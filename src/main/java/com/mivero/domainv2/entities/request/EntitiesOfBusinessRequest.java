/*
 * Adds a business id to the offset, limit and timestamp paging inputs inherited from
 * TimeOffsetLimitRequest. The four-argument constructor hands the paging values to the inherited
 * setters.
 */
package com.mivero.domainv2.entities.request;

public final class EntitiesOfBusinessRequest extends TimeOffsetLimitRequest
{


    private String businessId;

    public EntitiesOfBusinessRequest(Integer offset, Integer limit, Long timestamp, String businessId)
    {
        this.businessId = businessId;
        setOffset(offset);
        setLimit(limit);
        setTimestamp(timestamp);
    }

    public EntitiesOfBusinessRequest()
    {
    }

    public final String getBusinessId()
    {
        return businessId;
    }

    public final void setBusinessId(String businessId)
    {
        this.businessId = businessId;
    }
}
