/*
 * Passes the outcome of one user's follow request to the home fragment: on success it sends the
 * server's result, and on failure it sends NONE.
 */
package app.home.callbacks;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.FollowResultType;
import com.mivero.domainv2.entities.response.FollowRequestResponse;
import com.mivero.ui.home.DynamicHomeFragment;

public class FollowCallback extends ApiCallback<FollowRequestResponse> {
    public final HomeCallbackHolder owner;
    public final UserEntity user;

    public FollowCallback(HomeCallbackHolder owner, ResponseCallback responseCallback, UserEntity user) {
        super(responseCallback);
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void onSuccess(FollowRequestResponse value) {
        // Assumes view is a DynamicHomeFragment. Any other type throws ClassCastException.
        DynamicHomeFragment fragment = (DynamicHomeFragment) owner.view;
        // The last argument is true here and false in onFailure, which tells updateFollowState
        // which path called it.
        fragment.updateFollowState(user.getId(), value.getRequestResult(), true);
    }

    @Override
    public void onFailure() {
        DynamicHomeFragment fragment = (DynamicHomeFragment) owner.view;
        // A failure brings no result, so NONE is sent with false.
        fragment.updateFollowState(user.getId(), FollowResultType.NONE, false);
    }

}
