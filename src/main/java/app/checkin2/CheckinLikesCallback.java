/*
 * Appends the users in a likes reply to the likes adapter of the check-in screen, reached by
 * casting the presenter's view to CheckinActivity.
 */
package app.checkin2;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.LikesResponse;
import com.mivero.ui.checkin.CheckinActivity;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

public class CheckinLikesCallback extends ApiCallback<LikesResponse> {
    public final CheckinPresenter checkinPresenter;

    public CheckinLikesCallback(CheckinPresenter checkinPresenter, ResponseCallback responseCallback, SharedPrefsRepository prefs) {
        // The only callback here that also passes the preferences to ApiCallback, through its
        // two-argument constructor.
        super(responseCallback, prefs);
        this.checkinPresenter = checkinPresenter;
    }

    @Override
    public void onSuccess(LikesResponse likesResponse) {
        ((CheckinActivity) checkinPresenter.view).likesAdapter.addUsers(likesResponse.getLikes());
    }
}
