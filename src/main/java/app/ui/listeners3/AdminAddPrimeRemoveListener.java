/*
 * Confirms removal of one prime from the collection being built on the add-collection screen. When
 * a collection already exists, it asks the presenter to delete the item; it then drops the row
 * from the primes list and notifies the adapter. The id, type and position are fixed when the
 * confirmation dialog is created.
 */
package app.ui.listeners3;

import android.content.DialogInterface;

import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.admin.collection.AdminAddCollectionActivity;
import com.mivero.ui.admin.collection.adapter.AdminCollectionPrimesAdapter;

public final class AdminAddPrimeRemoveListener implements DialogInterface.OnClickListener {
    public final AdminAddCollectionActivity activity;
    public final String itemId;
    public final CollectionItemType itemType;
    public final int position;

    public AdminAddPrimeRemoveListener(AdminAddCollectionActivity adminAddCollectionActivity, String itemId, CollectionItemType collectionItemType, int position) {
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
        // Without a collection only the local list changes; with one, the presenter gets the
        // collection id, the item id and the weight of the item type.
        if (collection != null) {
            activity.presenter.deleteCollectionItem(collection.getId(), itemId, itemType.getWeight());
        }
        AdminCollectionPrimesAdapter adapter = activity.primesAdapter;
        // The stored position must still match the prime's row; an earlier removal in the same
        // list shifts rows, and the wrong prime would be taken out.
        adapter.primes.remove(position);
        adapter.notifyItemRemoved(position);
    }
}
