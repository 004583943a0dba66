/*
 * Hands the users from a likes response to the parties adapter of the broadcast check-ins activity
 * held by the presenter. The list is passed on exactly as the response returns it.
 */
package app.checkin2;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.response.LikesResponse;
import com.mivero.ui.business.activity.BroadcastCheckinsActivity;

import java.util.ArrayList;

public class LikesCallback extends ApiCallback
{
    public final BroadcastCheckinsPresenter presenter;

    public LikesCallback(BroadcastCheckinsPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response)
    {
        LikesResponse likesResponse = (LikesResponse) response;
        ArrayList<UserEntity> likes = likesResponse.getLikes();
        ((BroadcastCheckinsActivity) presenter.view).partiesAdapter.addUsers(likes);
    }
}
