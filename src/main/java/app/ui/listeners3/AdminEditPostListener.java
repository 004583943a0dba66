/*
 * Serves the post rows of the admin edit-collection screen. A queried post opens in the details
 * screen by its id, and a change request on a row goes to the activity's static delete
 * confirmation. The only state held is the activity passed at construction.
 */
package app.ui.listeners3;

import app.callbacks.CollectionItemChangeCallback;
import app.callbacks.EntityQueryCallback;

import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.admin.collection.AdminEditCollectionActivity;
import com.mivero.ui.admin.collection.adapter.AdminCollectionPostAdapter;

public final class AdminEditPostListener implements CollectionItemChangeCallback, AdminCollectionPostAdapter.CommentClickListener, EntityQueryCallback {
    public final AdminEditCollectionActivity activity;

    public AdminEditPostListener(AdminEditCollectionActivity adminEditCollectionActivity) {
        this.activity = adminEditCollectionActivity;
    }

    @Override
    public void onEntityQueried(EntityType entityType, String id, int position) {
        AdminEditCollectionActivity adminEditCollectionActivity = this.activity;
        int defaultIndex = AdminEditCollectionActivity.DEFAULT_INDEX;
        // Posts open through openDetails, as migrations do; the entity type and position passed in
        // play no part.
        adminEditCollectionActivity.appComponent.openDetails(adminEditCollectionActivity, id);
    }

    @Override
    public void onCollectionItemChanged(String itemId, int position, CollectionItemType itemType) {
        // The adapter's row id, position and item type are forwarded as is, so deletion is
        // confirmed for that same row.
        AdminEditCollectionActivity.confirmDeleteItem(this.activity, itemId, position, itemType);
    }
}
