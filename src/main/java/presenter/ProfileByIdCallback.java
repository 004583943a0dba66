/*
 * Hands a profile looked up by id to ProfileActivity with a flag telling whether it is the
 * signed-in user's own, and sends 404 and server errors to the presenter's view. The base callback
 * gets the view passed to the constructor, while these overrides report to presenter.view instead.
 */
package presenter;

import app.api.ApiCallback;
import app.data.profile.ProfileController;
import app.network.callback.ResponseCallback;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.ProfileResponse;
import com.mivero.ui.profile.ProfileActivity;

/**
 * The profile looked up by id: the screen shows it (its own profile with the first cover). A 404
 * tells the screen the profile does not exist.
 */
public class ProfileByIdCallback extends ApiCallback<ProfileResponse> {
    public final ProfileController presenter;

    public ProfileByIdCallback(ProfileController presenter, ResponseCallback view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ProfileResponse response) {
        if (!(presenter.view instanceof ProfileActivity)) return;
        ProfileActivity activity = (ProfileActivity) presenter.view;
        // mine is true only when the profile and its id are non-null and the id equals
        // presenter.getUserId(); a null profile is still passed to showProfile, with mine false.
        boolean mine = response.getProfile() != null && response.getProfile().getId() != null
                && response.getProfile().getId().equals(presenter.getUserId());
        activity.showProfile(response.getProfile(), mine);
    }

    @Override
    public void onPageNotFound(BaseResponse response) {
        // Both error overrides replace the base handling without calling super, and they do
        // nothing once presenter.view is null.
        if (presenter.view != null) presenter.view.onNotFound();
    }

    @Override
    public void onServerError(int code, BaseResponse response) {
        if (presenter.view != null) presenter.view.onServerError();
    }
}
