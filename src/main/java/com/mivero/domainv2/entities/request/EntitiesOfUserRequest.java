/*
 * Adds a user id to the paging inputs inherited from TimeOffsetLimitRequest, and toString renders
 * the whole object as JSON through Gson, inherited fields included.
 */
package com.mivero.domainv2.entities.request;

import com.google.gson.Gson;

public final class EntitiesOfUserRequest extends TimeOffsetLimitRequest
{


    private String userId;

    public EntitiesOfUserRequest(Integer offset, Integer limit, Long timestamp, String userId)
    {
        this.userId = userId;
        setOffset(offset);
        setLimit(limit);
        setTimestamp(timestamp);
    }

    /**
     * Never calls setTimestamp, so the timestamp keeps whatever value the superclass starts it
     * with.
     */
    public EntitiesOfUserRequest(Integer offset, Integer limit, String userId)
    {
        this.userId = userId;
        setOffset(offset);
        setLimit(limit);
    }

    public EntitiesOfUserRequest()
    {
    }

    public final String getUserId()
    {
        return userId;
    }

    public final void setUserId(String userId)
    {
        this.userId = userId;
    }

    @Override
    public String toString()
    {
        return (new Gson()).toJson(this);
    }
}
