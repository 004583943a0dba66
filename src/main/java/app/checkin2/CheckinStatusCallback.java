/*
 * Handles a successful check-in status response only by calling onRequestFinish on the presenter's
 * view, cast to CheckinActivity.
 */
package app.checkin2;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.checkin.CheckinActivity;

public class CheckinStatusCallback extends ApiCallback {
    public final CheckinPresenter presenter;

    public CheckinStatusCallback(CheckinPresenter checkinPresenter) {
        presenter = checkinPresenter;
    }

    @Override
    public void onSuccess(Object obj) {

        BaseResponse baseResponse = (BaseResponse) obj;
        // The cast throws if the presenter's view is not a CheckinActivity.
        CheckinActivity checkinActivity = (CheckinActivity) presenter.view;

        checkinActivity.onRequestFinish();
    }
}
