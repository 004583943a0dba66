/*
 * Callback for the score request that finds the screen through the presenter's view instead of
 * holding the screen itself.
 */
package app.business.callbacks;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.business.BusinessActivity;

/**
 * Shows the success feedback on the business screen once the user's score for the business is saved.
 */
public class BusinessScoreCallback extends ApiCallback<BaseResponse> {
    public final BusinessPresenter presenter;

    public BusinessScoreCallback(BusinessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse result) {
        // The view is cast to BusinessActivity and may be null once the screen is gone, in which
        // case nothing is shown.
        BusinessActivity activity = (BusinessActivity) presenter.view;
        if (activity != null) {
            activity.showSuccess();
        }
    }
}
