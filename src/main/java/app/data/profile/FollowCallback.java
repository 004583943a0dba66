/*
 * API callback for a follow request that updates the profile screen from the server's answer.
 * FOLLOWED sets following, REQUESTED sets requested, and any other result clears both flags, after
 * which the follow buttons are redrawn.
 */
package app.data.profile;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

import com.mivero.domainv2.entities.enums.FollowResultType;
import com.mivero.domainv2.entities.response.FollowRequestResponse;
import com.mivero.ui.profile.ProfileActivity;

/**
 * The shown user was followed from their profile: the profile keeps whether they are now followed
 * or only requested (private accounts) and redraws its follow buttons.
 */
public class FollowCallback extends ApiCallback<FollowRequestResponse> {
    public final ProfileController presenter;
    public final String userId;

    public FollowCallback(ProfileController presenter, ResponseCallback view, String userId) {
        super(view);
        this.presenter = presenter;
        this.userId = userId;
    }

    @Override
    public void onSuccess(FollowRequestResponse response) {
        // Nothing is updated unless the controller's view is a ProfileActivity whose profile is
        // loaded.
        if (presenter.view instanceof ProfileActivity) {
            ProfileActivity activity = (ProfileActivity) presenter.view;
            if (activity.profile == null) return;
            // Both flags come from the same single result, so they can never both be true.
            activity.profile.setFollowing(response.getRequestResult() == FollowResultType.FOLLOWED);
            activity.profile.setRequested(response.getRequestResult() == FollowResultType.REQUESTED);
            activity.updateFollowButtons(activity.profile);
        }
    }
}
