/*
 * Sends a follow request for the profile loaded in the profile screen and updates that profile
 * from the answer. The follow button is hidden while the request runs. A FOLLOWED result reloads
 * the whole screen, and any other result redraws the follow buttons and profile views from the
 * updated flags. A client error restores the buttons and shows the server error.
 */
package follow;

import android.view.View;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.domainv2.entities.enums.FollowResultType;
import com.mivero.domainv2.entities.response.FollowRequestResponse;
import com.mivero.ui.profile.ProfileActivity;

/**
 * The follow button of a visited profile: follows the user (or asks to, for a private profile).
 * Once followed the profile reloads with its content; a request shows the cancel-request button.
 */
public final class FollowClickListener implements View.OnClickListener {
    public final ProfileActivity activity;
    public final int action;

    public FollowClickListener(ProfileActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        final ProfileEntity profile = activity.profile;
        // Nothing to follow until the profile has loaded.
        if (profile == null) return;
        // Hidden before the request, so the button can't be tapped again until the answer redraws
        // it.
        activity.binding.followButton.setVisibility(View.GONE);
        // The callback works on the profile object read at tap time, not on whatever
        // activity.profile holds when the answer arrives.
        activity.presenter.profileRepository.follow(profile.getId(), new ApiCallback<FollowRequestResponse>(activity) {
            @Override
            public void onSuccess(FollowRequestResponse response) {
                FollowResultType result = response.getRequestResult();
                // A result that is neither FOLLOWED nor REQUESTED clears both flags.
                profile.setFollowing(result == FollowResultType.FOLLOWED);
                profile.setRequested(result == FollowResultType.REQUESTED);
                if (result == FollowResultType.FOLLOWED) {
                    activity.onRefresh();
                } else {
                    activity.updateFollowButtons(profile);
                    activity.updateProfileViews();
                }
            }

            @Override
            public void onClientError(int code, com.mivero.domainv2.entities.response.BaseResponse response) {
                activity.updateFollowButtons(profile);
                activity.onServerError();
            }
        });
    }
}
