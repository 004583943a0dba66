/*
 * Confirms removal of one migration from the collection being built on the add-collection screen.
 * When a collection already exists, it asks the presenter to delete the item; it then drops the
 * row from the migrations list and tells the adapter. The item id, type and row position are
 * captured when the dialog is set up and are used unchanged when the button is pressed.
 */
package app.ui.listeners3;

import android.content.DialogInterface;

import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.admin.collection.AdminAddCollectionActivity;
import com.mivero.ui.admin.collection.adapter.AdminCollectionMigrationsAdapter;

public final class AdminAddMigrationRemoveListener implements DialogInterface.OnClickListener {
    public final AdminAddCollectionActivity activity;
    public final String itemId;
    public final CollectionItemType itemType;
    public final int position;

    public AdminAddMigrationRemoveListener(AdminAddCollectionActivity adminAddCollectionActivity, String itemId, CollectionItemType collectionItemType, int position) {
        this.activity = adminAddCollectionActivity;
        this.itemId = itemId;
        this.itemType = collectionItemType;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        AdminAddCollectionActivity activity = this.activity;
        String itemId = this.itemId;
        CollectionItemType itemType = this.itemType;
        int position = this.position;
        CollectionEntity collection = activity.collection;
        // A null collection skips the presenter call, but the local row is still removed below,
        // and the item type's weight is passed along with the ids.
        if (collection != null) {
            activity.presenter.deleteCollectionItem(collection.getId(), itemId, itemType.getWeight());
        }
        AdminCollectionMigrationsAdapter adapter = activity.migrationsAdapter;
        // The position must still index the same row as when the listener was built; if rows were
        // removed in between, a different row is dropped.
        adapter.migrations.remove(position);
        adapter.notifyItemRemoved(position);
    }
}
