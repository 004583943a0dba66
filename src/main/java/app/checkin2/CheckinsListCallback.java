/*
 * Delivers a page of check-ins to the check-ins activity after filling each business icon from its
 * primary tag's category. On a 401 or a server error it runs the shared ApiCallback handling and
 * then cancels the activity's pending progress. Each screen update checks the presenter's activity
 * first, so a reply after it is cleared changes nothing on screen.
 */
package app.checkin2;

import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.CheckinsResponse;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

public class CheckinsListCallback extends ApiCallback<CheckinsResponse> {
    public final CheckinsPresenter presenter;

    public CheckinsListCallback(CheckinsPresenter presenter, ResponseCallback responseCallback) {
        super(responseCallback);
        this.presenter = presenter;
    }

    @Override
    public void onForbiddenError(BaseResponse errorResponse) {
        // The screen has no handling of its own for a 401; the shared handling runs and the
        // pending progress is cancelled.
        super.onForbiddenError(errorResponse);
        if (presenter.activity != null) presenter.activity.onCancel();
    }

    @Override
    public void onServerError(int statusCode, BaseResponse errorResponse) {
        // Shared handling runs first, then onCancel, so the screen stops waiting after a server
        // error too.
        super.onServerError(statusCode, errorResponse);
        if (presenter.activity != null) presenter.activity.onCancel();
    }

    @Override
    public void onSuccess(CheckinsResponse checkinsResponse) {
        if (presenter.activity == null) return;

        // A check-in whose business has no primary tag, or whose tag has no cached category, keeps
        // its existing icon.
        for (int i = 0; i < checkinsResponse.getCheckIns().size(); i++) {
            String primaryTagId = checkinsResponse.getCheckIns().get(i).getBusiness().getPrimaryTag();
            if (primaryTagId != null) {
                CategoryEntity category = presenter.businessRepository.getCategory(primaryTagId);
                if (category != null) {
                    checkinsResponse.getCheckIns().get(i).getBusiness().setIcon(category.getIcon());
                }
            }
        }

        presenter.activity.showCheckins(
                checkinsResponse.getCheckIns()
        );
    }
}
