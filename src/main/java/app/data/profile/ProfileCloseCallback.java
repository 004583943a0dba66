/*
 * After a successful request, closes the profile screen through its navigator when shouldClose was
 * set at construction; otherwise the response is dropped.
 */
package app.data.profile;

import app.api.ApiCallback;
import app.base.BaseActivity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.profile.ProfileActivity;

public class ProfileCloseCallback extends ApiCallback {
    public final ProfileController presenter;
    public final boolean shouldClose;

    public ProfileCloseCallback(ProfileController presenter, boolean shouldClose) {
        this.presenter = presenter;
        this.shouldClose = shouldClose;
    }

    @Override
    public void onSuccess(Object body) {
        BaseResponse response = (BaseResponse) body;
        if (shouldClose) {
            // avatarCallback must be a ProfileActivity; it is both the activity that owns the
            // navigator and the activity being closed.
            BaseActivity activity = (ProfileActivity) presenter.avatarCallback;
            activity.navigator.close(activity);
        }
    }
}
