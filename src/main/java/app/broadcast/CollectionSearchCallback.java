/*
 * Turns a collection search response into clipboard entries and shows them in the broadcast
 * screen's clipboard list.
 */
package app.broadcast;

import app.api.ApiCallback;
import format.ClipboardResults;

import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.response.CollectionsResponse;
import com.mivero.ui.admin.broadcast.AdminBroadcastActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

public class CollectionSearchCallback extends ApiCallback<CollectionsResponse> {

    public final BroadcastPresenter presenter;


    public CollectionSearchCallback(BroadcastPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CollectionsResponse collectionsResponse) {
        ArrayList<ClipboardEntity> entities = new ArrayList<>();
        for (int i = 0; i < collectionsResponse.getCollections().size(); i++) {
            CollectionEntity collectionEntity = collectionsResponse.getCollections().get(i);
            // Each entry keeps the collection id, the COLLECTION type, the title as its label and
            // the whole entity as JSON, so the entry carries the full collection and not only its
            // label.
            entities.add(new ClipboardEntity(collectionEntity.getId(), EntityType.COLLECTION, collectionEntity.getTitle(), new Gson().toJson(collectionEntity)));
        }
        ((AdminBroadcastActivity) presenter.view).progress.hide();
        // Progress is hidden first, also for an empty response, and then the entries go to
        // ClipboardResults for the screen's clipboard adapter.
        ClipboardResults.setItems(entities, ((AdminBroadcastActivity) presenter.view).clipboardAdapter);
    }
}
