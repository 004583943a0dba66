/*
 * Appends one page of check-ins to the check-ins activity's feed, as requested by
 * CheckinsPresenter.loadHashtagCheckins. Before the page is added, each business gets the icon of
 * its primary tag's category and the activity's progress bar is hidden.
 */
package app.checkin2;

import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.CheckinsResponse;
import com.mivero.ui.business.activity.CheckinsActivity;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

public class CheckinsPageCallback extends ApiCallback<CheckinsResponse> {
    public final CheckinsPresenter presenter;

    public CheckinsPageCallback(CheckinsPresenter presenter, ResponseCallback responseCallback) {
        super(responseCallback);
        this.presenter = presenter;
    }

    @Override
    public void onClientError(int statusCode, BaseResponse errorResponse) {
        super.onClientError(statusCode, errorResponse);
        // After the shared client-error handling, the screen shows its own error message for the
        // status code, if the activity is still set.
        if (presenter.activity != null) presenter.activity.showErrorMessage(statusCode, statusCode);
    }

    @Override
    public void onSuccess(CheckinsResponse checkinsResponse) {
        if (presenter.activity == null) return;
        for (int i = 0; i < checkinsResponse.getCheckIns().size(); i++) {
            String primaryTag = checkinsResponse.getCheckIns().get(i).getBusiness().getPrimaryTag();
            if (primaryTag != null) {
                CategoryEntity category = presenter.businessRepository.getCategory(primaryTag);
                if (category != null) {
                    checkinsResponse.getCheckIns().get(i).getBusiness().setIcon(category.getIcon());
                }
            }
        }

        CheckinsActivity activity = presenter.activity;
        activity.progressBar.hide();
        // hasMore is replaced on every page, so the last reply decides whether the activity may
        // request another.
        activity.hasMore = checkinsResponse.getHasMore();
        activity.feedAdapter.addEntities(checkinsResponse.getCheckIns(), false);
    }
}
