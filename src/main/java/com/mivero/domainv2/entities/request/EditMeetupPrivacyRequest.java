/*
 * Carries a meetup id and the PrivacyType to apply to it. The two-argument constructor fills both
 * values at once; with the no-argument constructor both stay null until the setters run.
 */
package com.mivero.domainv2.entities.request;

import com.mivero.domainv2.entities.enums.PrivacyType;

public final class EditMeetupPrivacyRequest
{

    private String meetUpId;

    private PrivacyType privacy;

    public EditMeetupPrivacyRequest(String meetUpId, PrivacyType privacy)
    {
        this.meetUpId = meetUpId;
        this.privacy = privacy;
    }

    public EditMeetupPrivacyRequest()
    {
    }

    public final String getMeetUpId()
    {
        return meetUpId;
    }

    public final PrivacyType getPrivacy()
    {
        return privacy;
    }

    public final void setMeetUpId(String meetUpId)
    {
        this.meetUpId = meetUpId;
    }

    public final void setPrivacy(PrivacyType privacy)
    {
        this.privacy = privacy;
    }
}
