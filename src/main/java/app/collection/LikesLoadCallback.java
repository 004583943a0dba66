/*
 * On success, adds the users from a LikesResponse to the collection activity's friendsAdapter,
 * which is reached by casting the presenter's view.
 */
package app.collection;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.response.LikesResponse;
import com.mivero.ui.collection.CollectionActivity;

import java.util.ArrayList;

public class LikesLoadCallback extends ApiCallback {

    public final CollectionPresenter presenter;

    /**
     * Unlike the collection load callback, this one passes no view to ApiCallback.
     */
    public LikesLoadCallback(CollectionPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        LikesResponse response = (LikesResponse) o;
        CollectionView view = presenter.view;
        ArrayList<UserEntity> likes = response.getLikes();
        ((CollectionActivity) view).friendsAdapter.addUsers(likes);
    }
}
