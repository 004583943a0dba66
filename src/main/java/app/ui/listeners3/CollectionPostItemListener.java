/*
 * Routes item-change events from the collection post adapter to
 * AdminEditCollectionActivity.confirmDeleteItem for the activity given at construction, passing
 * the id, position and type through unchanged.
 */
package app.ui.listeners3;

import app.callbacks.CollectionItemChangeCallback;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.admin.collection.AdminEditCollectionActivity;
import com.mivero.ui.admin.collection.adapter.AdminCollectionPostAdapter;

public final class CollectionPostItemListener implements AdminCollectionPostAdapter.ItemRemoveListener, CollectionItemChangeCallback {
    public final AdminEditCollectionActivity activity;
    public CollectionPostItemListener(AdminEditCollectionActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCollectionItemChanged(String id, int position, CollectionItemType type) {
        AdminEditCollectionActivity.confirmDeleteItem(activity,id,position,type);
    }
}
