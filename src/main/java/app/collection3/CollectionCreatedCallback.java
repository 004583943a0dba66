package app.collection3;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.ui.admin.collection.AdminAddCollectionActivity;

/**
 * Passes the id of a newly created collection to the add-collection screen.
 **/
public class CollectionCreatedCallback extends ApiCallback {
    public CollectionCreatedCallback(CollectionEditor editor) {
        this.editor = editor;
    }

    public final CollectionEditor editor;

    @Override
    public void onSuccess(Object o) {
        IdResponse response = (IdResponse) o;
        ((AdminAddCollectionActivity) editor.view).onCollectionCreated(response.getId());
    }
}
