/*
 * Handles a click on a remove-item dialog. It carries the activity, item id, type and adapter
 * position captured when the dialog was built. On click, it deletes the item on the server when
 * the activity has a collection and removes the row from the tours adapter in every case.
 */
package app.ui.listeners3;

import android.content.DialogInterface;

import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.admin.collection.AdminAddCollectionActivity;
import com.mivero.ui.admin.collection.adapter.CollectionToursAdapter;

public final class RemoveCollectionItemDialogListener implements DialogInterface.OnClickListener {
    public final AdminAddCollectionActivity addCollectionActivity;
    public final String itemId;
    public final CollectionItemType itemType;
    public final int itemPosition;
    public RemoveCollectionItemDialogListener(AdminAddCollectionActivity addCollectionActivity, String itemId, CollectionItemType itemType, int itemPosition) {
        this.addCollectionActivity = addCollectionActivity;
        this.itemId = itemId;
        this.itemType = itemType;
        this.itemPosition = itemPosition;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AdminAddCollectionActivity activity = this.addCollectionActivity;
        String itemId = this.itemId;
        CollectionItemType itemType = this.itemType;
        int itemPosition = this.itemPosition;
        CollectionEntity collection = activity.collection;
        // the server is only told about the removal once the collection exists
        if (collection != null) {
            // The collection is sent by its id and the item type by its weight.
            activity.presenter.deleteCollectionItem(collection.getId(), itemId, itemType.getWeight());
        }
        CollectionToursAdapter toursAdapter = activity.toursAdapter;
        // Local removal runs even when the collection is null; itemPosition is the index captured
        // earlier, so it must still be valid in the tours list when the click arrives.
        toursAdapter.tours.remove(itemPosition);
        toursAdapter.notifyItemRemoved(itemPosition);
    }
}
