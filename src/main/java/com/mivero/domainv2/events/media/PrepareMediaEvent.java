/*
 * Holds a single UploadItem, stored as given in a final field.
 */
package com.mivero.domainv2.events.media;

import com.mivero.domainv2.entities.local.UploadItem;

public class PrepareMediaEvent {

    public final UploadItem item;

    public PrepareMediaEvent(UploadItem item) {
        this.item = item ;
    }
}
