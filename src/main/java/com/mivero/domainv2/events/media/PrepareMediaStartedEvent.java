/*
 * Holds one UploadItem in a final field and carries nothing else.
 */
package com.mivero.domainv2.events.media;

import com.mivero.domainv2.entities.local.UploadItem;

public class PrepareMediaStartedEvent {

     public final UploadItem item;

    public PrepareMediaStartedEvent(UploadItem item){
        this.item = item;
    }
}
