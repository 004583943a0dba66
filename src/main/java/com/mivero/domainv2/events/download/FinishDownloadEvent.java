/*
 * Reports one finished DownloadItem with two counters, count and remain, and a showUpdateMessage
 * flag. All four are set in the constructor and only read afterwards.
 */
package com.mivero.domainv2.events.download;

import com.mivero.domainv2.entities.local.DownloadItem;

public class FinishDownloadEvent {


    private DownloadItem item;
    private final int count;
    /**
     * No relation between count and remain is enforced here, and both are stored as passed in.
     */
    private final int remain;
   private boolean showUpdateMessage;

    public FinishDownloadEvent(DownloadItem item, int count, int remain, boolean showUpdateMessage) {
        this.item = item;
        this.count = count;
        this.remain = remain;
        this.showUpdateMessage = showUpdateMessage;
    }

    public int getCount() {
        return count;
    }

    public DownloadItem getItem() {
        return item;
    }

    public int getRemain() {
        return remain;
    }

    public boolean isShowUpdateMessage() {
        return showUpdateMessage;
    }
}
