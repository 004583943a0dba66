/*
 * Callback that reports a changed collection item by id, position and type.
 */
package app.callbacks;

import com.mivero.domainv2.entities.enums.CollectionItemType;

public interface CollectionItemChangeCallback {
    void onCollectionItemChanged(String id, int position, CollectionItemType type);
}
