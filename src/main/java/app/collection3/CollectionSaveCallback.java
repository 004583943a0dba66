/*
 * Ends a save: once the final add-items request succeeds, the screen gets RESULT_OK and closes,
 * and the response body is not read.
 */
package app.collection3;

import android.app.Activity;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.admin.collection.AdminAddCollectionActivity;

public class CollectionSaveCallback extends ApiCallback {
    public final CollectionEditor editor;

    public CollectionSaveCallback(CollectionEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onSuccess(Object o) {
        BaseResponse response = (BaseResponse) o;
        // The cast still throws if view is not an AdminAddCollectionActivity, even though only
        // Activity methods follow.
        Activity editCollectionActivity = (AdminAddCollectionActivity) editor.view;
        editCollectionActivity.setResult(Activity.RESULT_OK);
        editCollectionActivity.finish();
    }
}
