/*
 * Confirms removal of one item from the collection being edited. It first sends the delete request
 * with the collection id, the item id and the item type's weight. It then removes the row at the
 * given position from the adapter that matches the type. The local list is updated right away, not
 * in the request's callback.
 */
package app.ui.listeners3;

import android.content.DialogInterface;

import app.collection3.CollectionItemLoader;
import app.collection3.EditCollectionNullCheckCallback;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.admin.collection.AdminEditCollectionActivity;

public final class DeleteCollectionItemListener implements DialogInterface.OnClickListener {
    public final AdminEditCollectionActivity activity;
    public final String itemId;
    public final CollectionItemType itemType;
    public final int position;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final String itemId = this.itemId;
        final CollectionItemType itemType = this.itemType;
        final int position = this.position;
        final CollectionItemLoader presenter = activity.presenter;
        presenter.repository.deleteItemFromCollection(activity.collection.getId(), itemId, itemType.getWeight(), new EditCollectionNullCheckCallback(presenter));
        // An item type without a case here still sends the delete request but changes no list.
        switch (itemType) {
            case TOUR: {
                activity.toursAdapter.tours.remove(position);
                activity.toursAdapter.notifyItemRemoved(position);
                break;
            }
            case PRIME: {
                activity.primesAdapter.primes.remove(position);
                activity.primesAdapter.notifyItemRemoved(position);
                break;
            }
            case BUSINESS: {
                activity.placesAdapter.places.remove(position);
                activity.placesAdapter.notifyItemRemoved(position);
                break;
            }
            case JOURNEY: {
                activity.journeysAdapter.journeys.remove(position);
                activity.journeysAdapter.notifyItemRemoved(position);
                break;
            }
            case IMMIGRATION: {
                activity.migrationsAdapter.migrations.remove(position);
                activity.migrationsAdapter.notifyItemRemoved(position);
                break;
            }
            case POST: {
                // Only the post branch guards its index. A negative position skips the update, and
                // an out-of-range one is caught and printed. In the other branches, a bad position
                // throws from the list removal.
                if (position > -1) {
                    try {
                        activity.postAdapter.posts.remove(position);
                        activity.postAdapter.notifyItemRemoved(position);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * The position is the row index within that type's own adapter list, since each branch removes
     * from one adapter only.
     */
    public DeleteCollectionItemListener(AdminEditCollectionActivity activity, String itemId, CollectionItemType itemType, int position) {
        this.activity = activity;
        this.itemId = itemId;
        this.itemType = itemType;
        this.position = position;
    }
}
