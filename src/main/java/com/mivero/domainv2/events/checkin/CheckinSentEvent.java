/*
 * Immutable event carrying one AddCheckinRequest in a public final field.
 */
package com.mivero.domainv2.events.checkin;

import com.mivero.domainv2.entities.request.AddCheckinRequest;

public class CheckinSentEvent {
    public final AddCheckinRequest item;

    public CheckinSentEvent(AddCheckinRequest item) {
        this.item = item;
    }
}
