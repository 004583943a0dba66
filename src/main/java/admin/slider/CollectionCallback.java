/*
 * Delivers the collections from a successful fetch to the presenter's view, which must be a
 * CollectionDialogPublishFragment.
 */
package admin.slider;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.response.CollectionsResponse;
import com.mivero.ui.admin.slider.fragments.CollectionDialogPublishFragment;

import java.util.ArrayList;

public class CollectionCallback extends ApiCallback {
    private final CollectionPresenter presenter;

    @Override
    public void onSuccess(Object response) {
        CollectionsResponse collectionsResponse = (CollectionsResponse) response;
        // The view is read when the response arrives, not when the callback is built, so it only
        // needs to be set by then.
        SearchView2 collectionPager = presenter.view;
        ArrayList<CollectionEntity> entities = collectionsResponse.getCollections();
        ((CollectionDialogPublishFragment)collectionPager).showCollections(entities);
    }

    public CollectionCallback(CollectionPresenter presenter) {
        this.presenter = presenter;
    }
}
