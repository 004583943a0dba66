/*
 * Immutable event: both the id and the message are fixed by the constructor and read through
 * getters. Either may be null, since nothing checks them.
 */
package com.mivero.domainv2.events.download;

/**
 * Posted when a download fails: the item id and the error message.
 */
public class ErrorDownloadEvent {
    private final String id;
    private final String message;

    public ErrorDownloadEvent(String id, String message) {
        this.id = id;
        this.message = message;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }
}
