/*
 * Pages through draft collections PER_PAGE at a time and stores each page in the local database.
 * After each full page it chains a new callback with the next offset. A short page starts the
 * published listing at offset zero.
 */
package app.account2;

import com.mivero.domainv2.entities.enums.CollectionStatus;
import com.mivero.domainv2.entities.response.CollectionsResponse;

import app.api.ApiCallback;

public class CollectionsDraftPageCallback extends ApiCallback {


    public final CollectionsPresenter presenter;
    public final int offset;


    public CollectionsDraftPageCallback(CollectionsPresenter presenter, int offset) {
        this.presenter = presenter;
        this.offset = offset;
    }

    @Override
    public void onSuccess(Object object) {
        CollectionsResponse response = (CollectionsResponse) object;
        presenter.collectionRepository.addCollectionsToDb(response.getCollections());
        // a full page means more drafts may follow; otherwise go on with the published ones
        if (response.getCollections().size() == presenter.PER_PAGE) {
            // For example, offset 0 with a full page of 100 asks for offset 100, and a page of 37
            // ends the drafts. A total that is an exact multiple of 100 costs one more request,
            // which returns a page of 0.
            presenter.collectionRepository.getAllYoutopinCollection(offset + presenter.PER_PAGE, presenter.PER_PAGE, CollectionStatus.DRAFT.getWeight(),
                    new CollectionsDraftPageCallback(presenter, offset + presenter.PER_PAGE));
        } else
            presenter.collectionRepository.getAllYoutopinCollection(0, presenter.PER_PAGE, CollectionStatus.PUBLISHED.getWeight(),
                    new CollectionsPublishedPageCallback(presenter, 0));
    }
}
