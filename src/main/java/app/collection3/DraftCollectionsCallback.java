/*
 * Delivers a page of draft collections to the drafts list. The presenter's view is cast to the
 * drafts fragment and given the response's collections. The view must be attached to the presenter
 * before the response arrives.
 */
package app.collection3;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.CollectionsResponse;
import com.mivero.ui.admin.collection.AdminCollectionsDraftFragment;

public class DraftCollectionsCallback extends ApiCallback {
    public final DraftCollectionsPresenter presenter;

    public DraftCollectionsCallback(DraftCollectionsPresenter copOfPresenter) {
        this.presenter = copOfPresenter;
    }

    @Override
    public void onSuccess(Object response) {
        CollectionsResponse collectionsResponse = (CollectionsResponse) response;
        CollectionsDraftView view = presenter.view;
        AdminCollectionsDraftFragment draftFragment = ((AdminCollectionsDraftFragment) view);
        draftFragment.showCollections(collectionsResponse.getCollections());
    }
}
