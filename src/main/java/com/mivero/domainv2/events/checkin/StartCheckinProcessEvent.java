/*
 * Immutable event carrying one AddCheckinRequest in a public final field set by the constructor.
 */
package com.mivero.domainv2.events.checkin;

import com.mivero.domainv2.entities.request.AddCheckinRequest;

public class StartCheckinProcessEvent {
    public final AddCheckinRequest item;

    public StartCheckinProcessEvent(AddCheckinRequest item) {
        this.item = item;
    }
}
