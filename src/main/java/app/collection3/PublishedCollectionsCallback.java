/*
 * Delivers a page of published collections. The response's collections go to the publish fragment,
 * reached by casting the presenter's view. The view must be set before the response arrives, and
 * the response must be a CollectionsResponse or the cast throws.
 */
package app.collection3;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.CollectionsResponse;
import com.mivero.ui.admin.collection.AdminCollectionsPublishFragment;

public class PublishedCollectionsCallback extends ApiCallback {
    public final PublishedCollectionsPresenter presenter;

    public PublishedCollectionsCallback(PublishedCollectionsPresenter copOfPresenter) {
        this.presenter = copOfPresenter;
    }

    @Override
    public void onSuccess(Object response) {
        CollectionsResponse collectionsResponse = (CollectionsResponse) response;
        CollectionsPublishView view = presenter.view;
        AdminCollectionsPublishFragment publishFragment = ((AdminCollectionsPublishFragment) view);
        publishFragment.showCollections(collectionsResponse.getCollections());
    }
}
