/*
 * Delivers a profile fetch to the profile screen: a success shows the profile, and a client error
 * shows the status code. Both paths do nothing when no screen is attached. Ownership is decided by
 * comparing the profile id with the user id stored in prefs.
 */
package app.data.profile;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.ProfileResponse;
import com.mivero.ui.profile.ProfileActivity;

public class ProfileCallback extends ApiCallback {
    public final ProfileController presenter;

    public ProfileCallback(ProfileController presenter, ResponseCallback responseCallback) {
        super(responseCallback);
        this.presenter = presenter;
    }

    /**
     * Skipped when no view is attached; a client error with no body is shown without a code string.
     */
    @Override
    public void onClientError(int statusCode, BaseResponse errorResponse) {
        if (presenter.avatarCallback != null) {
            ((ProfileActivity) presenter.avatarCallback).showError(statusCode, errorResponse != null ? errorResponse.getCodeString() : null);
        }
    }

    @Override
    public void onSuccess(Object body) {
        ProfileResponse profileBaseResponse = (ProfileResponse) body;
        // getProfile() and its id must be non-null, or the equals call throws; a match with the
        // stored id marks the profile as the viewer's own.
        if (presenter.avatarCallback != null) {
            ((ProfileActivity) presenter.avatarCallback).showProfile(profileBaseResponse.getProfile(), profileBaseResponse.getProfile().getId().equals(presenter.prefsRepository.getMyUserId()));
        }
    }
}
