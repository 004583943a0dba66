/*
 * Dialog button handler that removes one confirmed item from a collection. It dismisses the
 * dialog, then removes the row at the captured position from whichever adapter currently shows
 * that item type and notifies that adapter. Finally it asks the collection repository to delete
 * the item, with a RefreshCallback built on the presenter. Position, type and itemId are fixed
 * when the dialog is built. The which argument is not read, so every button wired to this listener
 * runs the same deletion.
 */
package app.collection2;

import android.content.DialogInterface;

import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.collection.CollectionActivity;
import com.mivero.ui.collection.adapter.CollectionJourneysAdapter;
import com.mivero.ui.collection.adapter.CollectionJourneysAdapter2;
import com.mivero.ui.collection.adapter.CollectionMigrationsAdapter;
import com.mivero.ui.collection.adapter.CollectionMigrationsAdapter2;
import com.mivero.ui.collection.adapter.CollectionPlaceAdapter;
import com.mivero.ui.collection.adapter.CollectionPlaceAdapter2;
import com.mivero.ui.collection.adapter.CollectionPostAdapter;
import com.mivero.ui.collection.adapter.CollectionPrimesAdapter;
import com.mivero.ui.collection.adapter.CollectionPrimesAdapter2;
import com.mivero.ui.collection.adapter.CollectionToursAdapter;
import com.mivero.ui.collection.adapter.CollectionToursAdapter2;
import com.mivero.ui.collection.adapter.CollectionUsersAdapter;
import com.mivero.ui.collection.adapter.CollectionUsersAdapter2;

import app.collection.CollectionPresenter;
import app.collection.RefreshCallback;

public final class DeleteItemClickListener implements DialogInterface.OnClickListener {

    public final CollectionActivity activity;
    /**
     * Row index taken when the dialog was built and used directly as a list index; for every type
     * except POST, an index outside the list makes remove throw IndexOutOfBoundsException.
     */
    public final int position;
    /**
     * Selects which adapter loses the row and supplies the weight value sent with the delete
     * request.
     */
    public final CollectionItemType type;
    /**
     * Used only for the repository call; the local removal goes purely by position.
     */
    public final String itemId;

    public DeleteItemClickListener(CollectionActivity activity, int position, CollectionItemType type, String itemId) {
        this.activity = activity;
        this.position = position;
        this.type = type;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Closes the dialog before any adapter or network work.
        dialog.dismiss();
        // with several sections the lists live inside the post adapter
        switch (type) {
            // The same pattern repeats for each type: nested adapter inside postAdapter when
            // typeCount is above 1, otherwise the standalone adapter.
            case BUSINESS: {
                // A typeCount above 1 means the screen shows several sections, so the list lives
                // inside postAdapter. Example: a collection holding places and tours has typeCount
                // 2 and loses the row from postAdapter.placesAdapter; a places-only collection
                // uses activity.placesAdapter instead.
                if (activity.typeCount > 1) {
                    CollectionPlaceAdapter nestedAdapter = activity.postAdapter.placesAdapter;
                    // The backing list shrinks before notifyItemRemoved, so the adapter's count
                    // already matches when RecyclerView re-reads it.
                    nestedAdapter.items.remove(position);
                    nestedAdapter.notifyItemRemoved(position);
                    // Without this break, the standalone adapter below would lose a row too.
                    break;
                }
                CollectionPlaceAdapter2 adapter = activity.placesAdapter;
                adapter.items.remove(position);
                adapter.notifyItemRemoved(position);
                break;
            }
            case TOUR: {
                if (activity.typeCount > 1) {
                    CollectionToursAdapter nestedAdapter = activity.postAdapter.toursAdapter;
                    // The backing list field differs by adapter: items for places and primes,
                    // tours, journeys, users and migrations for the others.
                    nestedAdapter.tours.remove(position);
                    nestedAdapter.notifyItemRemoved(position);
                    break;
                }
                CollectionToursAdapter2 adapter = activity.toursAdapter;
                adapter.tours.remove(position);
                adapter.notifyItemRemoved(position);
                break;
            }
            case JOURNEY: {
                if (activity.typeCount > 1) {
                    CollectionJourneysAdapter nestedAdapter = activity.postAdapter.journeysAdapter;
                    nestedAdapter.journeys.remove(position);
                    nestedAdapter.notifyItemRemoved(position);
                    break;
                }
                CollectionJourneysAdapter2 adapter = activity.journeysAdapter;
                adapter.journeys.remove(position);
                adapter.notifyItemRemoved(position);
                break;
            }
            case USER: {
                if (activity.typeCount > 1) {
                    CollectionUsersAdapter nestedAdapter = activity.postAdapter.usersAdapter;
                    nestedAdapter.users.remove(position);
                    nestedAdapter.notifyItemRemoved(position);
                    break;
                }
                CollectionUsersAdapter2 adapter = activity.usersAdapter;
                adapter.users.remove(position);
                adapter.notifyItemRemoved(position);
                break;
            }
            case PRIME: {
                if (activity.typeCount > 1) {
                    CollectionPrimesAdapter nestedAdapter = activity.postAdapter.primesAdapter;
                    nestedAdapter.items.remove(position);
                    nestedAdapter.notifyItemRemoved(position);
                    break;
                }
                CollectionPrimesAdapter2 adapter = activity.primesAdapter;
                adapter.items.remove(position);
                adapter.notifyItemRemoved(position);
                break;
            }
            case IMMIGRATION: {
                if (activity.typeCount > 1) {
                    CollectionMigrationsAdapter nestedAdapter = activity.postAdapter.migrationsAdapter;
                    nestedAdapter.migrations.remove(position);
                    nestedAdapter.notifyItemRemoved(position);
                    break;
                }
                CollectionMigrationsAdapter2 adapter = activity.migrationsAdapter;
                adapter.migrations.remove(position);
                adapter.notifyItemRemoved(position);
                break;
            }
            case POST: {
                // Posts always live in postAdapter, whatever typeCount is.
                CollectionPostAdapter postAdapter = activity.postAdapter;
                // A negative position, such as RecyclerView's NO_POSITION of -1, skips the row
                // removal, and only the full refresh below runs.
                if (position >= 0) {
                    try {
                        postAdapter.posts.remove(position);
                        postAdapter.notifyItemRemoved(position);
                    } catch (IndexOutOfBoundsException e) {
                        // An out-of-range index is logged here, and the full refresh below still
                        // runs.
                        e.printStackTrace();
                    }
                }
                // Runs in every POST case, even after a successful single-row removal, so every
                // post row is rebound.
                activity.postAdapter.notifyDataSetChanged();
                break;
            }
            default:
                // Other types change nothing on screen but still reach the delete request below.
                break;
        }
        // Runs for every type after the local removal, so the list updates before the server
        // answers; activity.collection must be non-null here.
        final CollectionPresenter presenter = activity.presenter;
        final String collectionId = activity.collection.getId();
        // The type is sent as its getWeight() value beside the collection id and item id.
        presenter.collectionRepository.deleteItemFromCollection(collectionId, itemId, type.getWeight(), new RefreshCallback(presenter));
    }
}
