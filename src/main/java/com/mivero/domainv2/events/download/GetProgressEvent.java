/*
 * Carries one id string, set in the constructor and read through getId.
 */
package com.mivero.domainv2.events.download;

public class GetProgressEvent {
    private String id;

    public GetProgressEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
