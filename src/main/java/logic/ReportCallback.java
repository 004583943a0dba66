/*
 * On a successful response, calls showSuccess on the presenter's view cast to BusinessActivity;
 * the response body is not read.
 */
package logic;

import app.api.ApiCallback;
import app.business.callbacks.BusinessPresenter;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.business.BusinessActivity;

/**
 * Shows the success feedback on the business screen once a report is sent.
 */
public class ReportCallback extends ApiCallback<BaseResponse> {
    public final BusinessPresenter presenter;

    public ReportCallback(BusinessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse result) {
        BusinessActivity activity = (BusinessActivity) presenter.view;
        // Without a view there is no screen to update, so nothing happens.
        if (activity != null) {
            activity.showSuccess();
        }
    }
}
