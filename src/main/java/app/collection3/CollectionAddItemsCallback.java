/*
 * On success, starts sending the screen's pending items to collection collectionId. Primes go
 * first when the primes list has entries; otherwise immigration guides go when that list has
 * entries; otherwise the screen closes with RESULT_OK. The primes request chains through
 * CollectionSubmitCallback, which sends the guides next, so both lists reach the server one
 * request after the other.
 */
package app.collection3;

import android.app.Activity;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.admin.collection.AdminAddCollectionActivity;
import app.api.ApiCallback;
import util.Toasts;

public class CollectionAddItemsCallback extends ApiCallback {
    public final CollectionEditor editor;
    public final String collectionId;

    public CollectionAddItemsCallback(CollectionEditor collectionEditor, String s) {
        editor = collectionEditor;
        collectionId = s;
    }

    @Override
    public void onSuccess(Object o) {
        BaseResponse response = (BaseResponse) o;
        // The cast throws ClassCastException if the editor's view is not an
        // AdminAddCollectionActivity.
        AdminAddCollectionActivity editCollectionActivity = (AdminAddCollectionActivity) editor.view;
        if (editCollectionActivity.primesAdapter.getItemCount() > 0) {
            Toasts.showMessage(
                    editCollectionActivity,
                    editCollectionActivity.getString(R.string.waiting_for_add_items_to_collection)
            );
            // Example: with 3 primes and 2 guides, this call sends the 3 primes,
            // CollectionSubmitCallback then sends the 2 guides, and CollectionSaveCallback closes
            // the screen.
            editCollectionActivity.presenter.addPrimesToCollection(
                    collectionId,
                    editCollectionActivity.primesAdapter.getPrimes());
        } else if (editCollectionActivity.migrationsAdapter.getItemCount() > 0) {
            Toasts.showMessage(
                    editCollectionActivity,
                    editCollectionActivity.getString(R.string.waiting_for_add_items_to_collection)
            );
            editCollectionActivity.presenter.addImmigrationsToCollection(
                    collectionId,
                    editCollectionActivity.migrationsAdapter.getPrimeMigrations());
        } else {
            // With nothing to add, the screen closes at once with a success result.
            editCollectionActivity.setResult(Activity.RESULT_OK);
            editCollectionActivity.finish();
        }
    }
}
