/*
 * On success, runs onRefresh on the presenter's avatarCallback, which must be a ProfileActivity
 * when the response arrives.
 */
package app.data.profile;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.profile.ProfileActivity;

public class ProfileRefreshCallback2 extends ApiCallback {
    public final ProfileController presenter;

    public ProfileRefreshCallback2(ProfileController presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object body) {
        BaseResponse response = (BaseResponse) body;
        ((ProfileActivity) presenter.avatarCallback).onRefresh();
    }
}
