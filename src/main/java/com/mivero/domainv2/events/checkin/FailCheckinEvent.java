/*
 * Immutable event carrying the AddCheckinRequest it concerns plus a serverError flag that the
 * sender chooses. Both are set once at construction.
 */
package com.mivero.domainv2.events.checkin;

import com.mivero.domainv2.entities.request.AddCheckinRequest;

public class FailCheckinEvent {
    public final AddCheckinRequest item;
    public final boolean serverError;

    public FailCheckinEvent(AddCheckinRequest item, boolean serverError) {
        this.item = item;
    this.serverError = serverError;
    }
}
