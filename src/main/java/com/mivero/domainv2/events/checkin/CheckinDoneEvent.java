/*
 * Immutable event that wraps one CheckinEntity in a public final field.
 */
package com.mivero.domainv2.events.checkin;

import com.mivero.domainv2.entities.common.CheckinEntity;

public class CheckinDoneEvent {
    public final CheckinEntity item;

    public CheckinDoneEvent(CheckinEntity item) {
    this.item = item;
    }
}
