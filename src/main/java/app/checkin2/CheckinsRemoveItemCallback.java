/*
 * Removes a check-in row from the check-ins feed once its request succeeds; client and server
 * errors leave the row in place.
 */
package app.checkin2;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.business.activity.CheckinsActivity;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

public class CheckinsRemoveItemCallback extends ApiCallback<BaseResponse> {
    public final CheckinsPresenter presenter;
    /**
     * Adapter position of the row; -1 or lower means no row is removed on success.
     */
    public final int position;

    public CheckinsRemoveItemCallback(CheckinsPresenter presenter, ResponseCallback responseCallback, int position) {
        super(responseCallback);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onClientError(int statusCode, BaseResponse errorResponse) {
        // errors are not passed on to the default handling
    }

    @Override
    public void onServerError(int statusCode, BaseResponse errorResponse) {
        // errors are not passed on to the default handling
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        // Not null-checked: the presenter's activity must still be set when the reply arrives.
        CheckinsActivity activity = presenter.activity;
        if (position > -1) {
            activity.feedAdapter.removeEntity(position);
        }
    }
}
