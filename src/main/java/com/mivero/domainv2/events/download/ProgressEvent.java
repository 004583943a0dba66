/*
 * Immutable event: the id and the progress value are fixed by the constructor and read through
 * getters. As an int, progress cannot exceed 2,147,483,647.
 */
package com.mivero.domainv2.events.download;

/**
 * Posted while the pages of a prime item download: the item id and the bytes received so far.
 */
public class ProgressEvent {
    private final String id;
    private final int progress;

    public ProgressEvent(String id, int progress) {
        this.id = id;
        this.progress = progress;
    }

    public String getId() {
        return id;
    }

    public int getProgress() {
        return progress;
    }
}
