/*
 * On success, shows the user_kicked message as a toast on the profile activity and then finishes
 * it; avatarCallback must be a ProfileActivity.
 */
package app.data.profile;

import app.api.ApiCallback;
import util.Toasts;
import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.profile.ProfileActivity;

public class UserKickedCallback extends ApiCallback {
    public final ProfileController presenter;

    public UserKickedCallback(ProfileController presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object body) {
        BaseResponse response = (BaseResponse) body;
        ProfileActivity view = (ProfileActivity) presenter.avatarCallback;
        Toasts.showToast(view, view.getString(R.string.user_kicked));
        // The toast is shown before finish, so it is raised from the activity while that activity
        // is still running.
        view.finish();
    }
}
