/*
 * Carries a meetup id together with new begin and end times, all kept as strings exactly as given.
 * Nothing here parses the times or checks their order, so an end before the begin passes through
 * unchanged.
 */
package com.mivero.domainv2.entities.request;

public final class EditMeetupRequest
{

    private String beginTime;

    private String endTime;

    private String meetUpId;

    public EditMeetupRequest(String beginTime, String endTime, String meetUpId)
    {
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.meetUpId = meetUpId;
    }

    public EditMeetupRequest()
    {
    }

    public final String getBeginTime()
    {
        return beginTime;
    }

    public final String getEndTime()
    {
        return endTime;
    }

    public final String getMeetUpId()
    {
        return meetUpId;
    }

    public final void setBeginTime(String beginTime)
    {
        this.beginTime = beginTime;
    }

    public final void setEndTime(String endTime)
    {
        this.endTime = endTime;
    }

    public final void setMeetUpId(String meetUpId)
    {
        this.meetUpId = meetUpId;
    }
}
