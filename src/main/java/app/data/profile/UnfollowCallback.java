/*
 * API callback for an unfollow request. On success, when the controller's view is a
 * ProfileActivity, it passes the unfollowed user's id to onUnfollowSuccess; other views get
 * nothing.
 */
package app.data.profile;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.profile.ProfileActivity;

/**
 * The shown user was unfollowed from their profile: the profile says so and redraws its
 * visitor view (the follow flags were already cleared when the request went out).
 */
public class UnfollowCallback extends ApiCallback<BaseResponse> {
    public final ProfileController presenter;
    public final String userId;

    public UnfollowCallback(ProfileController presenter, ResponseCallback view, String userId) {
        super(view);
        this.presenter = presenter;
        this.userId = userId;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // The id comes from construction, not from the response, which this callback never reads.
        if (presenter.view instanceof ProfileActivity) {
            ((ProfileActivity) presenter.view).onUnfollowSuccess(userId);
        }
    }
}
