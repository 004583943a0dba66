/*
 * Serves the business rows of the admin edit-collection screen. Opening a row shows that business,
 * and a change request on a row goes to the activity's delete confirmation. Both handlers only
 * read the activity passed in, so one instance can serve every row of the list.
 */
package app.ui.listeners3;

import app.callbacks.CollectionItemChangeCallback;
import app.callbacks.EntityQueryCallback;

import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.admin.collection.AdminEditCollectionActivity;
import com.mivero.ui.admin.collection.adapter.AdminCollectionPostAdapter;

public final class AdminEditBusinessListener implements EntityQueryCallback, AdminCollectionPostAdapter.MenuListener, CollectionItemChangeCallback {
    public final AdminEditCollectionActivity activity;

    public AdminEditBusinessListener(AdminEditCollectionActivity adminEditCollectionActivity) {
        this.activity = adminEditCollectionActivity;
    }

    @Override
    public void onEntityQueried(EntityType entityType, String id, int position) {
        AdminEditCollectionActivity adminEditCollectionActivity = this.activity;
        int defaultIndex = AdminEditCollectionActivity.DEFAULT_INDEX;
        // Only the id is used; the entity type and position are ignored, so every queried row
        // opens as a business.
        adminEditCollectionActivity.appComponent.openBusiness(adminEditCollectionActivity, id);
    }

    @Override
    public void onCollectionItemChanged(String itemId, int position, CollectionItemType itemType) {
        // The row's id, position and type are handed over unchanged, and the activity decides what
        // to confirm and remove.
        AdminEditCollectionActivity.confirmDeleteItem(this.activity, itemId, position, itemType);
    }
}
