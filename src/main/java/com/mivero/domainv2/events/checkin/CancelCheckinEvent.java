/*
 * Immutable event carrying one message string, set once at construction.
 */
package com.mivero.domainv2.events.checkin;

public class CancelCheckinEvent {
    public final String message;

    public CancelCheckinEvent(String message) {
        this.message = message;
    }
}
