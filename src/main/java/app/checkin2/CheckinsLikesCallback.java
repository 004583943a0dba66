/*
 * Adds the users of a likes reply to the friends adapter of the check-ins activity.
 */
package app.checkin2;

import com.mivero.domainv2.entities.response.LikesResponse;

import app.api.ApiCallback;

public class CheckinsLikesCallback extends ApiCallback<LikesResponse> {
    public final CheckinsPresenter presenter;

    public CheckinsLikesCallback(CheckinsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LikesResponse response) {
        // A reply arriving after the activity was cleared is dropped.
        if (presenter.activity != null) presenter.activity.friendsAdapter.addUsers(response.getLikes());
    }
}
