/*
 * Handles a successful check-in refresh response by calling onRequestFinish on the presenter's
 * view, which is cast to CheckinActivity.
 */
package app.checkin2;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.checkin.CheckinActivity;

public class CheckinRefreshCallback extends ApiCallback {
    public final CheckinPresenter presenter;

    public CheckinRefreshCallback(CheckinPresenter checkinPresenter) {
        presenter = checkinPresenter;
    }

    @Override
    public void onSuccess(Object obj) {

        BaseResponse baseResponse = (BaseResponse) obj;
        // The cast throws ClassCastException if the view is any other type.
        CheckinActivity checkinActivity = (CheckinActivity) presenter.view;
        checkinActivity.onRequestFinish();

    }
}
