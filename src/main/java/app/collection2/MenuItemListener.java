/*
 * Forwards change requests and entity queries for one CollectionActivity. Change requests go to
 * confirmDelete with the adapter's row index, and queried entities are routed by type through
 * openByType. The position given at construction is stored, but with only a default branch every
 * value reaches confirmDelete.
 */
package app.collection2;

import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.collection.CollectionActivity;
import com.mivero.ui.collection.adapter.CollectionPostAdapter;

import app.callbacks.CollectionItemChangeCallback;
import app.callbacks.EntityQueryCallback;

public final class MenuItemListener implements CollectionItemChangeCallback,
        EntityQueryCallback,
        CollectionPostAdapter.MenuListener {

    public final int position;
    public final CollectionActivity activity;

    public MenuItemListener(CollectionActivity activity, final int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public void onCollectionItemChanged(String itemId, int adapterPosition, CollectionItemType type) {
        switch (position) {
            default:
                CollectionActivity.confirmDelete(activity, itemId, adapterPosition, type);
        }
    }

    @Override
    public void onEntityQueried(EntityType type, String strWpPostId, int position) {
        // This position is the caller's row index, not the field set at construction.
        CollectionActivity.openByType(activity, type, strWpPostId, position);
    }
}
