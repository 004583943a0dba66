package app.business.callbacks;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.business.BusinessActivity;

/**
 * Shows the success feedback on the business screen once a check-in is pinned to the business's top check-ins.
 */
public class TopCheckinCallback extends ApiCallback<BaseResponse> {
    public final BusinessPresenter presenter;

    public TopCheckinCallback(BusinessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse result) {
        BusinessActivity activity = (BusinessActivity) presenter.view;
        if (activity != null) {
            activity.showSuccess();
        }
    }
}
