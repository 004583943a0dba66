/*
 * API callback for withdrawing a follow request. On success it clears the requested flag of the
 * profile shown in a ProfileActivity and redraws its buttons and profile views.
 */
package app.data.profile;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.profile.ProfileActivity;

/**
 * The pending follow request to the shown profile was withdrawn: the profile is no longer
 * requested and the follow button shows again.
 */
public class RejectUserCallback extends ApiCallback<BaseResponse> {
    public final ProfileController presenter;

    public RejectUserCallback(ProfileController presenter, ResponseCallback view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // A view of any other type, or a profile that is not yet loaded, ends the call with no
        // change.
        if (!(presenter.view instanceof ProfileActivity)) return;
        ProfileActivity activity = (ProfileActivity) presenter.view;
        ProfileEntity profile = activity.profile;
        if (profile == null) return;
        // The flag is cleared before the redraws so they see the withdrawn request.
        profile.setRequested(false);
        activity.updateFollowButtons(profile);
        activity.updateProfileViews();
    }
}
