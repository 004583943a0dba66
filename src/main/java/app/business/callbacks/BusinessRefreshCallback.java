/*
 * Request callback that, on success, ignores the response body and calls onLoadDone on the
 * presenter's current view, which must be a BusinessActivity.
 */
package app.business.callbacks;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.business.BusinessActivity;

public class BusinessRefreshCallback extends ApiCallback {
    public final BusinessPresenter presenter;

    public BusinessRefreshCallback(BusinessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseResponse baseResponse = (BaseResponse) o;
        BusinessActivity castedView = (BusinessActivity) presenter.view;
        castedView.onLoadDone();
    }
}
