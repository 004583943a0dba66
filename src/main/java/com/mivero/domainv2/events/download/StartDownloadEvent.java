/*
 * Carries one integer count, set in the constructor and read through getCount.
 */
package com.mivero.domainv2.events.download;

public class StartDownloadEvent {
    private int count;

    public StartDownloadEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
