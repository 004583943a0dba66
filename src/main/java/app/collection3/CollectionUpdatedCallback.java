/*
 * After an update succeeds, passes the already known collectionId to onCollectionCreated. That is
 * the same hook the create path calls with the server's new id, so both paths continue alike.
 */
package app.collection3;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.admin.collection.AdminAddCollectionActivity;

public class CollectionUpdatedCallback extends ApiCallback {
    public final CollectionEditor editor;
    public final String collectionId;

    public CollectionUpdatedCallback(CollectionEditor editor, String collectionId) {
        this.editor = editor;
        this.collectionId = collectionId;
    }

    @Override
    public void onSuccess(Object o) {
        BaseResponse response = (BaseResponse) o;
        ((AdminAddCollectionActivity) editor.view).onCollectionCreated(collectionId);
    }
}
