/*
 * Runs after the primes have been added to collectionId. If the guides list has entries it sends
 * them next to the same id; otherwise it closes the screen with RESULT_OK.
 */
package app.collection3;

import android.app.Activity;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.admin.collection.AdminAddCollectionActivity;
import app.api.ApiCallback;
import util.Toasts;

public class CollectionSubmitCallback extends ApiCallback {
    public CollectionSubmitCallback(CollectionEditor editor, String id) {
        this.editor = editor;
        collectionId = id;
    }

    public final CollectionEditor editor;
    public final String collectionId;

    @Override
    public void onSuccess(Object o) {
        BaseResponse response = (BaseResponse) o;
        AdminAddCollectionActivity editCollectionActivity = (AdminAddCollectionActivity)
                editor.view;
        // Example: with 0 guides the screen closes now; with 2 guides, addImmigrationsToCollection
        // runs and its CollectionSaveCallback does the closing instead.
        if (editCollectionActivity.migrationsAdapter.getItemCount() > 0) {
            Toasts.showMessage(
                    editCollectionActivity,
                    editCollectionActivity.getString(R.string.waiting_for_add_items_to_collection)
            );
            editCollectionActivity.presenter.addImmigrationsToCollection(
                    collectionId,
                    editCollectionActivity.migrationsAdapter.getPrimeMigrations());
        } else {
            editCollectionActivity.setResult(Activity.RESULT_OK);
            editCollectionActivity.finish();
        }
    }
}
