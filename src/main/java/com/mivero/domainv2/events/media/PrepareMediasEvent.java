/*
 * Holds a list of UploadItems; the list is stored as given, not copied, so later changes to it
 * show through.
 */
package com.mivero.domainv2.events.media;

import com.mivero.domainv2.entities.local.UploadItem;

import java.util.ArrayList;

public class PrepareMediasEvent {

    public final ArrayList<UploadItem> items;

    public PrepareMediasEvent(ArrayList<UploadItem> items) {
        this.items = items;
    }
}
