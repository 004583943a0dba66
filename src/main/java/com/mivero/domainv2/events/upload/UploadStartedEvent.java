/*
 * Holds one UploadItem in a final field and nothing else.
 */
package com.mivero.domainv2.events.upload;

import com.mivero.domainv2.entities.local.UploadItem;

public class UploadStartedEvent {

     public final UploadItem item;

    public UploadStartedEvent(UploadItem item){
        this.item = item;
    }
}
