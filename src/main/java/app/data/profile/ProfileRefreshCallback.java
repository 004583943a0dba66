/*
 * Refreshes the profile screen once the request succeeds. The BaseResponse is not read, and the
 * screen is reached by casting the controller's avatarCallback to ProfileActivity.
 */
package app.data.profile;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.profile.ProfileActivity;

public class ProfileRefreshCallback extends ApiCallback {
    public final ProfileController owner;

    @Override
    public void onSuccess(Object result) {
        BaseResponse response = (BaseResponse) result;
        AvatarCallback activityRef = owner.avatarCallback;

        ProfileActivity activity = (ProfileActivity) activityRef;
        activity.onRefresh();
    }

    public ProfileRefreshCallback(ProfileController owner) {
        this.owner = owner;
    }
}
