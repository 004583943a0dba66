/*
 * Handles a profile looked up by username exactly like one looked up by id, after first storing
 * the returned id on ProfileActivity.
 */
package presenter;

import app.data.profile.ProfileController;
import app.network.callback.ResponseCallback;

import com.mivero.domainv2.entities.response.ProfileResponse;
import com.mivero.ui.profile.ProfileActivity;

/**
 * The profile looked up by username (a mention): shown like one looked up by id; the screen keeps
 * the id it now knows for later reloads.
 */
public class ProfileByUsernameCallback extends ProfileByIdCallback {

    public ProfileByUsernameCallback(ProfileController presenter, ResponseCallback view) {
        super(presenter, view);
    }

    @Override
    public void onSuccess(ProfileResponse response) {
        // profileId is set before super.onSuccess, so the screen already holds the id when
        // showProfile runs; a null profile leaves the old value in place.
        if (presenter.view instanceof ProfileActivity && response.getProfile() != null) {
            ((ProfileActivity) presenter.view).profileId = response.getProfile().getId();
        }
        super.onSuccess(response);
    }
}
