/*
 * Holds the one UploadItem it is built with in a final field.
 */
package com.mivero.domainv2.events.upload;

import com.mivero.domainv2.entities.local.UploadItem;

public class UploadFinishedEvent {
    public final UploadItem item;


    public UploadFinishedEvent(UploadItem item) {
        this.item = item ;
    }
}
