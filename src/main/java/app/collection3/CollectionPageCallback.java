/*
 * Pages through the server's collections 100 at a time and saves each page to the local database
 * before asking for the next. Drafts come first; after a short page, published collections start
 * again at offset 0 under CollectionPageCallback2.
 */
package app.collection3;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.enums.CollectionStatus;
import com.mivero.domainv2.entities.response.CollectionsResponse;

public class CollectionPageCallback extends ApiCallback {
    public final CollectionSyncState pager;
    public final int offset;

    public CollectionPageCallback(CollectionSyncState pager, int offset) {
        this.pager = pager;
        this.offset = offset;
    }

    @Override
    public void onSuccess(Object o) {
        CollectionsResponse response = (CollectionsResponse) o;
        //store to local db
        pager.repository.addCollectionsToDb(response.getCollections());
        // a full page means more drafts may follow; otherwise continue with published collections
        if (response.getCollections().size() == 100) {
            // Example: 250 drafts give pages at 0 and 100 of 100 each and a page at 200 of 50,
            // after which published loading starts. Exactly 200 drafts need a third, empty request
            // before it switches.
            pager.repository.getAllYoutopinCollection(
                    offset + 100,
                    100,
                    CollectionStatus.DRAFT.getWeight(),
                    new CollectionPageCallback(
                            pager,
                            offset + 100));
        }
        else pager.repository.getAllYoutopinCollection(
                0,
                100,
                CollectionStatus.PUBLISHED.getWeight(),
                new CollectionPageCallback2(
                        pager,
                        0));
    }
}
