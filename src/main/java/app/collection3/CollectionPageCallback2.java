/*
 * Copies published collections into the local database, 100 at a time. Each page is stored first.
 * A page of exactly 100 then requests the next offset with a new callback that shares the same
 * state. A shorter page ends the chain by telling the collection activity that the request is
 * finished.
 */
package app.collection3;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.enums.CollectionStatus;
import com.mivero.domainv2.entities.response.CollectionsResponse;
import com.mivero.domainv2.repositories.CollectionRepository;
import com.mivero.ui.admin.collection.AdminCollectionActivity;

public class CollectionPageCallback2 extends ApiCallback {
    public final CollectionSyncState state;
    public final int offset;

    public CollectionPageCallback2(CollectionSyncState state, int offset) {
        this.state = state;
        this.offset = offset;
    }

    @Override
    public void onSuccess(Object response) {
        CollectionsResponse collectionsResponse = (CollectionsResponse) response;
        CollectionRepository repository = state.repository;
        repository.addCollectionsToDb(collectionsResponse.getCollections());

        // a full page means there may be more collections to fetch
        if (collectionsResponse.getCollections().size() == 100) {
            // For example, offset 0 with a full page asks for offset 100; if that page holds 37
            // items, the chain stops. When the total is an exact multiple of 100, one extra
            // request returns an empty page, and that page ends the chain.
            int offset = this.offset + 100;
            int status = CollectionStatus.PUBLISHED.getWeight();
            repository.getAllYoutopinCollection(offset, 100, status, new CollectionPageCallback2(state, offset));
        } else {
            // state.view must be set to the collection activity before the last page arrives; if
            // it is still null, the call on it throws.
            AdminCollectionActivity view = ((AdminCollectionActivity) state.view);
            view.onRequestFinish();
        }
    }
}
