/*
 * Callback that receives a selected collection item as its type and id.
 */
package app.callbacks;

import com.mivero.domainv2.entities.enums.CollectionItemType;

public interface CollectionItemCallback {
    void onCollectionItemSelected( CollectionItemType type, String id);
}
