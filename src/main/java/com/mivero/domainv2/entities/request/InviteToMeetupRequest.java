/*
 * Pairs a meetup id with the id of the user to invite. The no-argument constructor leaves both
 * null until the setters run.
 */
package com.mivero.domainv2.entities.request;

public final class InviteToMeetupRequest
{


    private String meetUpId;

    private String userId;

    public InviteToMeetupRequest(String meetUpId, String userId)
    {
        this.meetUpId = meetUpId;
        this.userId = userId;
    }

    public InviteToMeetupRequest()
    {
    }

    public final String getMeetUpId()
    {
        return meetUpId;
    }

    public final String getUserId()
    {
        return userId;
    }

    public final void setMeetUpId(String meetUpId)
    {
        this.meetUpId = meetUpId;
    }

    public final void setUserId(String userId)
    {
        this.userId = userId;
    }
}
