/*
 * Wraps one DownloadItem, which is set by the constructor and read through getItem. There is no
 * setter.
 */
package com.mivero.domainv2.events.download;

import com.mivero.domainv2.entities.local.DownloadItem;

public class AddDownloadEvent {
    private DownloadItem item;

    public AddDownloadEvent(DownloadItem item) {
        this.item = item;
    }

    public DownloadItem getItem() {
        return item;
    }
}
