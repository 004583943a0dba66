/*
 * On success, takes the likes list from the LikesResponse and appends those users to the
 * friendsAdapter of the presenter's view. The cast requires that view to be a TopFragment.
 */
package app.top;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.response.LikesResponse;
import com.mivero.ui.top.TopFragment;

import java.util.ArrayList;

public class LikesCallback extends ApiCallback {

    public final TopPresenter presenter;

    public LikesCallback(TopPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        LikesResponse response = (LikesResponse) data;
        ArrayList<UserEntity> likes = response.getLikes();
        ((TopFragment) presenter.view).friendsAdapter.addUsers(likes);
    }

}
