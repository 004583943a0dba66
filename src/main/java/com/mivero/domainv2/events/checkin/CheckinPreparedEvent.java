/*
 * Immutable event carrying one AddCheckinRequest in a public final field, set once by the
 * constructor.
 */
package com.mivero.domainv2.events.checkin;

import com.mivero.domainv2.entities.request.AddCheckinRequest;

public class CheckinPreparedEvent {
    public final AddCheckinRequest item;

    public CheckinPreparedEvent(AddCheckinRequest item) {
        this.item = item;
    }
}
