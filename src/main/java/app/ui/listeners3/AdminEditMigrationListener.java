/*
 * Serves the migration rows of the admin edit-collection screen. Opening a row shows its details
 * by id, and a change request on a row is passed to the activity's static delete confirmation. The
 * listener keeps no state beyond the activity it was built with.
 */
package app.ui.listeners3;

import app.callbacks.CollectionItemChangeCallback;
import app.callbacks.EntityQueryCallback;

import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.admin.collection.AdminEditCollectionActivity;
import com.mivero.ui.admin.collection.adapter.AdminCollectionPostAdapter;

public final class AdminEditMigrationListener implements EntityQueryCallback, AdminCollectionPostAdapter.TextLayoutListener, CollectionItemChangeCallback {
    public final AdminEditCollectionActivity activity;

    public AdminEditMigrationListener(AdminEditCollectionActivity adminEditCollectionActivity) {
        this.activity = adminEditCollectionActivity;
    }

    @Override
    public void onEntityQueried(EntityType entityType, String id, int position) {
        AdminEditCollectionActivity adminEditCollectionActivity = this.activity;
        int defaultIndex = AdminEditCollectionActivity.DEFAULT_INDEX;
        // Only the id reaches openDetails; the entity type and position supplied by the adapter
        // are ignored.
        adminEditCollectionActivity.appComponent.openDetails(adminEditCollectionActivity, id);
    }

    @Override
    public void onCollectionItemChanged(String itemId, int position, CollectionItemType itemType) {
        // Item id, position and type are forwarded unchanged, so the confirmation acts on exactly
        // the row that raised the change.
        AdminEditCollectionActivity.confirmDeleteItem(this.activity, itemId, position, itemType);
    }
}
