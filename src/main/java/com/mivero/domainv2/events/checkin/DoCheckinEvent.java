/*
 * Immutable event carrying one CheckinEntity, set once in the constructor.
 */
package com.mivero.domainv2.events.checkin;

import com.mivero.domainv2.entities.common.CheckinEntity;

public class DoCheckinEvent {
    public final CheckinEntity item;

    public DoCheckinEvent(CheckinEntity item) {
    this.item = item;
    }
}
