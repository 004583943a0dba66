/*
 * On success, shows the report success message on the check-ins activity; errors go through the
 * shared ApiCallback handling with the given ResponseCallback.
 */
package app.checkin2;

import com.mivero.domainv2.entities.response.BaseResponse;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

public class CheckinsRefreshCallback2 extends ApiCallback<BaseResponse> {
    public final CheckinsPresenter presenter;

    public CheckinsRefreshCallback2(CheckinsPresenter presenter, ResponseCallback responseCallback) {
        super(responseCallback);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        presenter.activity.showReportSuccess();
    }
}
