/*
 * Refreshes the profile screen once the id request succeeds. The IdResponse itself is not read,
 * and the screen is reached by casting the controller's avatarCallback to ProfileActivity.
 */
package app.data.profile;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.ui.profile.ProfileActivity;

public class ProfileIdCallback extends ApiCallback {
    public final ProfileController owner;

    @Override
    public void onSuccess(Object result) {
        IdResponse response = (IdResponse) result;
        AvatarCallback activityRef = owner.avatarCallback;

        ProfileActivity activity = (ProfileActivity) activityRef;
        activity.onRefresh();
    }

    public ProfileIdCallback(ProfileController owner) {
        this.owner = owner;
    }
}
