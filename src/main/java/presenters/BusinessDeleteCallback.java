/*
 * Ends a business delete on BusinessActivity. Success hides the progress overlay, shows the
 * success message and closes the screen. Client, server and connection errors first run the base
 * ApiCallback handling and then only hide the overlay, so the screen stays open. Each step reads
 * presenter.view when it runs and does nothing once that is null.
 */
package presenters;

import android.view.View;

import app.api.ApiCallback;
import app.business.callbacks.BusinessPresenter;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.business.BusinessActivity;

/**
 * Ends a business delete started from the business screen: the progress overlay goes away and,
 * once the server confirms, the screen reports success and closes.
 */
public class BusinessDeleteCallback extends ApiCallback<BaseResponse> {
    public final BusinessPresenter presenter;

    public BusinessDeleteCallback(BusinessPresenter presenter) {
        super(presenter.view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse result) {
        // presenter.view must be a BusinessActivity or null; any other view fails this cast.
        BusinessActivity activity = (BusinessActivity) presenter.view;
        if (activity == null) {
            return;
        }
        activity.rlProgress.setVisibility(View.GONE);
        activity.showSuccess();
        activity.finish();
    }

    @Override
    public void onClientError(int code, BaseResponse response) {
        // The base error handling runs before the overlay is hidden, in all three error paths
        // alike.
        super.onClientError(code, response);
        hideProgress();
    }

    @Override
    public void onServerError(int code, BaseResponse response) {
        super.onServerError(code, response);
        hideProgress();
    }

    @Override
    public void onConnectionError(Throwable th) {
        super.onConnectionError(th);
        hideProgress();
    }

    private void hideProgress() {
        BusinessActivity activity = (BusinessActivity) presenter.view;
        if (activity != null) {
            activity.rlProgress.setVisibility(View.GONE);
        }
    }
}
