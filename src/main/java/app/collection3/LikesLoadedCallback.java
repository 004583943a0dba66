/*
 * Hands the likes from the response to friendsAdapter.addUsers on the edit screen reached through
 * host.view.
 */
package app.collection3;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.LikesResponse;
import com.mivero.ui.admin.collection.AdminEditCollectionActivity;

public class LikesLoadedCallback extends ApiCallback {
    public final CollectionItemLoader host;

    public LikesLoadedCallback(CollectionItemLoader host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Object o) {
        LikesResponse responses = (LikesResponse) o;
        ((AdminEditCollectionActivity)host.view).friendsAdapter.addUsers(responses.getLikes());
    }
}
