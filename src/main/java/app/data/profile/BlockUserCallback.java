/*
 * API callback for blocking a user: on success, the profile controller's activity is told which
 * user was blocked. If that activity is gone nothing happens, and errors take ApiCallback's
 * handling for the view.
 */
package app.data.profile;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

import com.mivero.domainv2.entities.response.BaseResponse;

/**
 * The shown user was blocked from their profile: the profile says so and closes.
 */
public class BlockUserCallback extends ApiCallback<BaseResponse> {
    public final ProfileController presenter;
    public final String userId;

    public BlockUserCallback(ProfileController presenter, ResponseCallback view, String userId) {
        super(view);
        this.presenter = presenter;
        this.userId = userId;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        if (presenter.activity != null) {
            presenter.activity.onUserBlocked(userId);
        }
    }
}
