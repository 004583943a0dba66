/*
 * Immutable record of one download: an id, the PageEntity it concerns and a Status, all fixed at
 * construction since no setters exist, so a status change needs a new instance.
 */
package com.mivero.domainv2.entities.local;

import com.mivero.domainv2.entities.common.prime.PageEntity;

public class DownloadItem {
    private PageEntity pageEntity;
    private String id;
    private Status status;

    public enum Status {
        IDLE, PREPARING, READY, UPLOADING, DOWNLOADED, UPLOADED
    }

    public DownloadItem(String id,PageEntity pageEntity,Status status) {
        this.pageEntity = pageEntity;
        this.id = id;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public PageEntity getPageEntity() {
        return pageEntity;
    }

    public Status getStatus() {
        return status;
    }
}
